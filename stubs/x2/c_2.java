// Stands in for the merged MapBuilder iterators under the obfuscated name x2.c_2 (kind 0 keys, 1 entries, 2 values),
// forwarding to the real iterators of the x2.e's map.
package x2;

import java.util.Iterator;

public final class c_2 implements Iterator {
    private final e backing;
    private final Iterator iterator;

    public c_2(e backing, int kind) {
        this.backing = backing;
        this.iterator = kind == 0 ? backing.map.keySet().iterator()
                : kind == 1 ? backing.map.entrySet().iterator() : backing.map.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
        backing.l = backing.map.size();
    }
}
