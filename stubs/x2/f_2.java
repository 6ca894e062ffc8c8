// Stands in for kotlin.collections.builders.MapBuilderKeys under its obfuscated name x2.f_2: the key set of an x2.e,
// iterated by an x2.c_2.
package x2;

import java.util.Iterator;

public final class f_2 extends java.util.AbstractSet {
    private final e backing;

    public f_2(e backing) {
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        return new c_2(backing, 0);
    }

    @Override
    public int size() {
        return backing.size();
    }

    @Override
    public boolean contains(Object key) {
        return backing.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        boolean had = backing.containsKey(key);
        backing.remove(key);
        return had;
    }
}
