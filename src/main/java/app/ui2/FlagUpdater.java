/*
 * Function object: for a Settings input it returns Settings.copy(it, null, enabled, null, 5), so
 * only the boolean argument comes from this instance.
 */
package app.ui2;

import pm.zappy.list.core.Settings;

public final class FlagUpdater implements I2.c_2 {
    public final boolean enabled;

    public FlagUpdater(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object g(Object obj) {
        Settings it = (Settings) obj;
        J2.k_2.e(it, "it");
        return Settings.copy(it, null, this.enabled, null, 5);
    }
}
