// Stands in for kotlinx.coroutines.internal.ScopeCoroutine under its obfuscated name Z2.r_2 (used only in type tests).
package Z2;

public interface r_2 extends U2.Z_2 {
}
