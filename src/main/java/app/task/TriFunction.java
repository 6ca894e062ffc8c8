/*
 * Adapts a three-argument combine3 method to Kotlin's Function3; invoke forwards all three
 * arguments to it unchanged and in order.
 */
package app.task;

import base.Function;

public interface TriFunction extends Function, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object combine3(Object obj, Object obj2, Object obj3);

    @Override
    default Object invoke(Object obj, Object obj2, Object obj3) {
        return combine3(obj, obj2, obj3);
    }
}
