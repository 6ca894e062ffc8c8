// Stands in for a merged iterator class of the Kotlin stdlib under its obfuscated name J2.b_2; kind 5 iterates a
// list (an EnumEntries list), so it forwards to that list's iterator.
package J2;

import java.util.Iterator;
import java.util.List;

public final class b_2 implements Iterator {
    private final Iterator delegate;

    public b_2(int kind, List list) {
        this.delegate = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
