// Stands in for kotlin.collections.builders.ListBuilder under its obfuscated name x2.b_2 (the real class is final, so
// this forwards to one); b() = build(), which makes it read-only and returns it.
package x2;

import java.util.RandomAccess;
import kotlin.collections.builders.ListBuilder;

public final class b_2 extends java.util.AbstractList implements RandomAccess, java.io.Serializable {
    private final ListBuilder list = new ListBuilder();

    /** build() */
    public b_2 b() {
        list.build();
        return this;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }
}
