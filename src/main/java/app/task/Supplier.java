/*
 * Exposes a single zero-argument get method through both a() and Kotlin's invoke, which forward to
 * it.
 */
package app.task;

import base.Function;

public interface Supplier extends Function, I2.a_2 {
    Object get();

    @Override
    default Object a() {
        return get();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
