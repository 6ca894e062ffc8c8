/*
 * One-argument function whose branch is picked by $id, with value used by each. Cases 0 and 1
 * return Settings copies with value as the first or third argument, and case 2 passes value to
 * w0.q_2.d for a semantics receiver. Any other $id stores value in the watch status state and
 * returns a DisposeAction with code 3.
 */
package app.ui2;

import effects.DisposeAction;
import pm.zappy.list.core.Settings;
import pm.zappy.list.watch.WatchSync;
import app.support.SharedHelpers;

public final class SettingsUpdater implements I2.c_2 {
    public final int $id;
    public final String value;

    public SettingsUpdater(String str, int i) {
        this.$id = i;
        this.value = str;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.$id) {
            case 0: {
                Settings it = (Settings) obj;
                J2.k_2.e(it, "it");
                // Besides value, both copies pass false; the last argument is 6 here and 3 in case
                // 1.
                return Settings.copy(it, this.value, false, null, 6);
            }
            case 1: {
                Settings it2 = (Settings) obj;
                J2.k_2.e(it2, "it");
                return Settings.copy(it2, null, false, this.value, 3);
            }
            case 2: {
                w0.h_2 semantics = (w0.h_2) obj;
                J2.k_2.e(semantics, "$this$semantics");
                w0.q_2.d(semantics, this.value);
                return v2.y_2.a;
            }
            default: {
                J2.k_2.e((F.I_2) obj, "$this$DisposableEffect");
                WatchSync watchSync = SharedHelpers.watch;
                // With no watch set, J2.k_2.j("watch") is called; should it return, throw null
                // raises NullPointerException.
                if (watchSync == null) {
                    J2.k_2.j("watch");
                    throw null;
                }
                F.j0_2 statusState = watchSync.statusState;
                String str = this.value;
                statusState.setValue(str);
                return new DisposeAction(3, str);
            }
        }
    }
}
