// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the name J2.FunctionBase (same as J2.i_2).
package J2;

public class FunctionBase extends i_2 {
    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
