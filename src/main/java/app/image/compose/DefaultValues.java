/*
 * Creates one shared F.T0_2 when the class loads, built from a ProviderFactory made with argument
 * 1, and exposes it as defaults.
 */
package app.image.compose;

import app.image.ProviderFactory;

public abstract class DefaultValues {
    public static final F.T0_2 defaults;

    static {
        final var providerFactory = new ProviderFactory(1);
        defaults = new F.T0_2(providerFactory);
    }
}
