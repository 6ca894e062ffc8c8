/*
 * Click handler whose kind, fixed at construction, decides what a click writes to the two
 * MutableStates it holds. Kind 0 sets them to false and an empty string. Kind 1 sets the first to
 * "handle" and clears the second. Any other kind reads the second as a list of changelog entries
 * and launches a ChangelogSeenTask with a marker.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.core.ChangelogEntry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareDialogAction implements I2.a_2 {
    public final int kind;
    public final MutableState busyState;
    public final MutableState entriesState;

    public ShareDialogAction(MutableState busyState, MutableState entriesState, int kind) {
        this.kind = kind;
        this.busyState = busyState;
        this.entriesState = entriesState;
    }

    /** Its callers hold it as an I2.a_2 (whose a() is the click). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.busyState.setValue(Boolean.FALSE);
                this.entriesState.setValue("");
                break;
            case 1:
                // The first state takes a Boolean, a String or w2.t_2.d depending on the kind, so
                // readers of it must not assume one type.
                this.busyState.setValue("handle");
                this.entriesState.setValue(null);
                break;
            default:
                this.busyState.setValue(w2.t_2.d);
                List list = (List) this.entriesState.getValue();
                J2.k_2.e(list, "entries");
                ChangelogEntry changelogEntry = (ChangelogEntry) w2.l_2.Z(list);
                String marker;
                if (changelogEntry != null) {
                    // Key of the entry: its date and the number of its items.
                    marker = changelogEntry.date + "#" + changelogEntry.items.size();
                    if (marker == null) {
                        marker = "";
                    }
                } else {
                    // With no entry picked by w2.l_2.Z, the task still runs, with an empty marker.
                    marker = "";
                }
                U2.w_2.u(app.support.SharedHelpers.app.scope, null, null, new ChangelogSeenTask(marker, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
