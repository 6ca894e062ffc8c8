/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function object, so code that takes a
 * clock can be handed the wall clock; CURRENT_TIME is the shared instance.
 */
package app.lormerel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockSource extends FunctionReferenceImpl implements Function0 {
    public static final ClockSource CURRENT_TIME = new ClockSource(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockSource(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke() {
        // Boxed because Function0.invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
