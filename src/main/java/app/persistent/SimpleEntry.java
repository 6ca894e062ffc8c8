/*
 * Immutable key/value pair implementing Map.Entry, whose setValue always throws. equals, hashCode
 * and toString read the value through getValue rather than the field. A subclass that overrides
 * getValue is therefore compared, hashed and printed by its current value.
 */
package app.persistent;

import java.util.Map;

import J2.Intrinsics;

public class SimpleEntry implements Map.Entry, K2.a_2 {

    public final Object key;
    public final Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object other) {
        final boolean isEntry;
        if (other instanceof Map.Entry) {
            isEntry = true;
        } else {
            isEntry = false;
        }
        Object obj = null;
        if (isEntry) {
            obj = other;
        }
        Map.Entry entry = (Map.Entry) obj;
        // An object that is not a Map.Entry becomes null and fails. Otherwise, the key and the
        // value are each compared with Intrinsics.a.
        return (entry != null) && Intrinsics.a(entry.getKey(), key) && Intrinsics.a(entry.getValue(), getValue());
    }
    
    @Override
    public final Object getKey() {
        return this.key;
    }
    
    @Override
    public Object getValue() {
        return value;
    }
    
    @Override
    public final int hashCode() {
        final Object key2 = this.key;
        final int hashCode = (key2 != null) ? key2.hashCode() : 0;
        final Object value = this.getValue();
        final int hashCode2 = (value != null) ? value.hashCode() : 0;
        // The result is the key hash XOR the value hash, with null counting as 0; for example,
        // hashes 6 and 3 give 5.
        return hashCode ^ hashCode2;
    }
    
    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final String toString() {
        return this.key + "=" + this.getValue();
    }
    
}
