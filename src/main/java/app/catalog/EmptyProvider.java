/*
 * Stateless shared function of no arguments whose invoke always returns null.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;

public final class EmptyProvider implements Function0 {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final Object invoke() {
        return null;
    }
}
