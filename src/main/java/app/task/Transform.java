/*
 * Adapts a one-argument apply method to Kotlin's Function1 by forwarding invoke to it.
 */
package app.task;

import base.Function;

public interface Transform extends Function, kotlin.jvm.functions.Function1<Object, Object> {
    Object apply(Object obj);

    @Override
    default Object invoke(Object obj) {
        return apply(obj);
    }
}
