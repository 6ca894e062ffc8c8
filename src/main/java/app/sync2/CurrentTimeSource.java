/*
 * Exposes System.currentTimeMillis as a Kotlin no-argument function reference, so code that takes
 * a Function0 can read the wall clock in milliseconds through the shared INSTANCE.
 */
package app.sync2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeSource extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeSource INSTANCE = new CurrentTimeSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Boxes the milliseconds into a Long because Function0.invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
