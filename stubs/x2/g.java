// Stands in for kotlin.collections.builders.SetBuilder under its obfuscated name x2.g: a set kept as the keys of its
// backing x2.e (field d); u3.l_2.i builds it.
package x2;

import java.util.Iterator;

public class g extends java.util.AbstractSet implements java.io.Serializable {
    public final e d = new e();

    @Override
    public boolean add(Object element) {
        if (d.containsKey(element)) {
            return false;
        }
        d.put(element, element);
        return true;
    }

    @Override
    public boolean contains(Object element) {
        return d.containsKey(element);
    }

    @Override
    public Iterator iterator() {
        return d.keySet().iterator();
    }

    @Override
    public int size() {
        return d.size();
    }
}
