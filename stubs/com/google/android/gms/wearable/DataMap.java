// Stands in for com.google.android.gms.wearable.DataMap (Play Services wearable): the keyed values of a data item.
package com.google.android.gms.wearable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void putByteArray(String key, byte[] value) {
        values.put(key, value);
    }

    public byte[] getByteArray(String key) {
        Object value = values.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public void putAsset(String key, Asset value) {
        values.put(key, value);
    }

    public Asset getAsset(String key) {
        Object value = values.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }

    @Override
    public String toString() {
        // Shows only the keys, unlike Play services' DataMap, whose toString also prints values.
        return "DataMap" + values.keySet();
    }
}
