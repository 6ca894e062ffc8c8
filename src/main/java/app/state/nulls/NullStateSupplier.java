/*
 * Provides one shared function object whose a() returns null on every call. Its static instance is
 * created with arity 0.
 */
package app.state.nulls;

import I2.a_2;

import kotlin.jvm.internal.Lambda;

/** Shared function that always yields null. */
final public class NullStateSupplier extends Lambda<Object> implements a_2 {
    public static final NullStateSupplier instance = new NullStateSupplier(0);

    @Override
    public final Object a() {
        return null;
    }

    public NullStateSupplier(int arity) {
        super(arity);
    }
}
