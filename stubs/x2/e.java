// Stands in for kotlin.collections.builders.MapBuilder under its obfuscated name x2.e (the real class is final, so
// this forwards to one). b() = build() (read-only, returns it); c() = checkIsMutable; k(value) = the position of the
// first entry holding value, or -1; n(position) removes that entry; field l = size.
package x2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.collections.builders.MapBuilder;

public final class e extends java.util.AbstractMap implements java.io.Serializable {
    final MapBuilder map = new MapBuilder();
    /** size */
    public int l;

    /** build() */
    public e b() {
        map.build();
        return this;
    }

    /** checkIsMutable */
    public void c() {
        map.checkIsMutable$kotlin_stdlib();
    }

    /** findValue(value) */
    public int k(Object value) {
        int position = 0;
        for (Object entry : map.entrySet()) {
            if (java.util.Objects.equals(((Map.Entry) entry).getValue(), value)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /** removeEntryAt(position) */
    public void n(int position) {
        Iterator iterator = map.keySet().iterator();
        for (int i = 0; i < position; i++) {
            iterator.next();
        }
        iterator.next();
        iterator.remove();
        l = map.size();
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        l = map.size();
        return old;
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }

    @Override
    public Object remove(Object key) {
        Object old = map.remove(key);
        l = map.size();
        return old;
    }

    @Override
    public void clear() {
        map.clear();
        l = 0;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set keySet() {
        return new f_2(this);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
