// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name J2.i_2. It holds a real
// FunctionReferenceImpl for arity, equality, hashing and text, and is a FunctionBase<Object> (the real class is raw,
// which javac can't combine with the Function0..3 stand-ins its subclasses implement). Field e is the bound receiver.
package J2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i_2 implements kotlin.jvm.internal.FunctionBase<Object>, java.io.Serializable {
    public final Object e;
    private final FunctionReferenceImpl reference;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
        this.e = reference.getBoundReceiver();
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.reference = new FunctionReferenceImpl(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    @Override
    public int getArity() {
        return reference.getArity();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && reference.equals(((i_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
