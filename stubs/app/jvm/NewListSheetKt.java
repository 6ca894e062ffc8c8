// Stands in for the owner class of a function reference (the NewListSheet file facade), passed as a Class constant to
// app.jvm.FunctionReference; only the class literal is used.
package app.jvm;

public final class NewListSheetKt {
    private NewListSheetKt() {}
}
