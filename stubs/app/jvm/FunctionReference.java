// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the name app.jvm.FunctionReference (same as J2.i_2).
package app.jvm;

public class FunctionReference extends J2.i_2 {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
