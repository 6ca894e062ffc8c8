// Stands in for kotlinx.coroutines.Job under its obfuscated name U2.Z_2.
package U2;

public interface Z_2 extends kotlinx.coroutines.Job {
}
