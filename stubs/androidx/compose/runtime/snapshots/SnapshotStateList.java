// Stand-in for Jetpack Compose's SnapshotStateList (androidx.compose.runtime.snapshots): a list whose
// changes make every composition run again.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * A plain synchronized list: unlike Compose's SnapshotStateList, no snapshot records its reads or
 * writes, and each add, remove or set makes every live composition run again, not just the ones
 * that read it.
 */
public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items = new ArrayList<>();

    @Override
    public synchronized T get(int index) {
        return items.get(index);
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    @Override
    public synchronized T set(int index, T element) {
        T old = items.set(index, element);
        Recomposer.invalidate();
        return old;
    }

    @Override
    public synchronized void add(int index, T element) {
        items.add(index, element);
        modCount++;
        Recomposer.invalidate();
    }

    @Override
    public synchronized T remove(int index) {
        T old = items.remove(index);
        modCount++;
        Recomposer.invalidate();
        return old;
    }

    /** A copy of the items (the state list's iterators iterate over such a copy). */
    @Override
    public synchronized Object[] toArray() {
        return items.toArray();
    }

    @Override
    public synchronized <E> E[] toArray(E[] a) {
        return items.toArray(a);
    }

    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new P.z_2<>(this, index);
    }

    @Override
    public java.util.ListIterator<T> listIterator() {
        return listIterator(0);
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return listIterator(0);
    }
}
