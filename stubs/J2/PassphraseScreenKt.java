// Stands in for the owner class of a function reference (the PassphraseScreen file facade), passed as a Class
// constant to J2.FunctionBase; only the class literal is used.
package J2;

public final class PassphraseScreenKt {
    private PassphraseScreenKt() {}
}
