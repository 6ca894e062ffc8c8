package app.support;

import app.sync2.RecordStamp;
import app.sync2.RecordsPlan;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The older name of the app's singleton holder: its fields app, db, updater and watch are global.Globals's own,
 * inherited, so there is one copy of each. It also holds the sync pass's planning step.
 */
public class SharedHelpers extends global.Globals {
    private SharedHelpers() {
    }

    /**
     * Plans one kind of records for a sync pass: the [stored] stamps against the [incoming] records read from the
     * repository ([stampOf] gives one's updatedAt). An incoming record newer than the stored one, or not stored at
     * all, is put; a stored record the repository no longer has is removed, unless it changed at or after [now]
     * (when the pass started). Records with a write still waiting in the outbox ([pending] holds "kind/id" keys)
     * are left as they are.
     */
    public static RecordsPlan computeSyncChanges(String kind, Map stored, Map incoming, Function1 stampOf, x2.g pending, long now) {
        ArrayList put = new ArrayList();
        ArrayList remove = new ArrayList();
        for (Object o : incoming.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String id = (String) entry.getKey();
            if (pending.d.containsKey(kind + "/" + id)) {
                continue;
            }
            RecordStamp local = (RecordStamp) stored.get(id);
            long updatedAt = ((Number) stampOf.invoke(entry.getValue())).longValue();
            if (local == null || updatedAt > local.updatedAt) {
                put.add(new Pair(id, entry.getValue()));
            }
        }
        for (Object o : stored.values()) {
            RecordStamp local = (RecordStamp) o;
            if (!incoming.containsKey(local.id) && !pending.d.containsKey(kind + "/" + local.id) && local.updatedAt < now) {
                remove.add(local.id);
            }
        }
        return new RecordsPlan(put, remove);
    }
}
