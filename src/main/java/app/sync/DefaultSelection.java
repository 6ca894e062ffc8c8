/*
 * Shared LauncherAliasBase built with DefaultFilter.DEFAULT and exposed as the single INSTANCE; it
 * adds no behaviour of its own.
 */
package app.sync;

import app.device.LauncherAliasBase;
import app.packing.DefaultFilter;

public final class DefaultSelection extends LauncherAliasBase {
    public static final DefaultSelection INSTANCE = new DefaultSelection(DefaultFilter.DEFAULT);

    public DefaultSelection(DefaultFilter filter) {
        super(filter);
    }
}
