package app.task;

import base.Function;

/**
 * A zero-argument function. The result may be null, as ProviderFactory kind 1 shows.
 */
public interface Supplier extends Function, kotlin.jvm.functions.Function0<Object> {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
