// Stands in for kotlinx.coroutines.ThreadContextElement under its obfuscated name U2.p0_2.
package U2;

public interface p0_2 extends kotlinx.coroutines.ThreadContextElement {
}
