/*
 * Static helpers that read a primitive field from a JSON object, build two fixed-shape JSON
 * records, and pick a keyring's key with the highest epoch. None of them keep state.
 */
package app.sync2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import pm.zappy.list.core.Keyring;
import pm.zappy.shared.share.EpochKey;

public abstract class SyncHelpers {
    /**
     * Returns null both when the key is absent and when its value is an object or array rather
     * than a primitive.
     */
    public static final JsonPrimitive getEntry(JsonObject jsonObject, String key) {
        Object v = jsonObject.get(key);
        return v instanceof JsonPrimitive ? (JsonPrimitive) v : null;
    }

    /**
     * Builds {"member": true, "at": at, "updatedAt": updatedAt}. LinkedHashMap keeps the keys in
     * that order.
     */
    public static final JsonObject buildMemberMap(long at, long updatedAt) {
        Map m = new LinkedHashMap();
        Boolean trueVal = Boolean.TRUE;
        m.put("member", new JsonLiteral(trueVal, false, null));
        m.put("at", JsonElementKt.JsonPrimitive(at));
        m.put("updatedAt", JsonElementKt.JsonPrimitive(updatedAt));
        return new JsonObject(m);
    }

    /**
     * Builds {"list": kid, "deleted": true, "updatedAt": who}, in that key order.
     */
    public static final JsonObject buildListMap(String kid, long who) {
        Map m = new LinkedHashMap();
        JsonPrimitive element = JsonElementKt.JsonPrimitive(kid);
        Intrinsics.checkNotNullParameter(element, "element");
        m.put("list", element);
        Boolean trueVal = Boolean.TRUE;
        m.put("deleted", new JsonLiteral(trueVal, false, null));
        m.put("updatedAt", JsonElementKt.JsonPrimitive(who));
        return new JsonObject(m);
    }

    /**
     * Makes one linear pass over the keys and throws NoSuchElementException if the keyring has
     * none. Only a strictly greater epoch replaces the current pick, so ties keep the earliest
     * key. For example, epochs 2, 5, 5 return the first 5.
     */
    public static final EpochKey latestEpochKey(Keyring kr) {
        Intrinsics.checkNotNullParameter(kr, "kr");
        Iterator it = ((Iterable) kr.keys).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object maxElem = (EpochKey) it.next();
        if (it.hasNext()) {
            int maxFirst = ((EpochKey) maxElem).epoch;
            do {
                Object e = (EpochKey) it.next();
                int cmpFirst = ((EpochKey) e).epoch;
                if (maxFirst < cmpFirst) {
                    maxElem = e;
                    maxFirst = cmpFirst;
                }
            } while (it.hasNext());
        }
        return (EpochKey) maxElem;
    }
}
