// Stand-in for Jetpack Compose's StateListIterator (obfuscated P.z_2): iterates a state list over a copy.
package P;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Unlike Compose's StateListIterator, which reads the live list and throws when it is changed
 * elsewhere, this stub walks a copy taken at construction.
 */
public class z_2<T> implements ListIterator<T> {
    private final List<T> list;
    private final ListIterator<T> copy;
    private int last = -1;

    public z_2(List<T> list, int index) {
        this.list = list;
        this.copy = new ArrayList<>(list).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return copy.hasNext();
    }

    @Override
    public T next() {
        last = copy.nextIndex();
        return copy.next();
    }

    @Override
    public boolean hasPrevious() {
        return copy.hasPrevious();
    }

    @Override
    public T previous() {
        last = copy.previousIndex();
        return copy.previous();
    }

    @Override
    public int nextIndex() {
        return copy.nextIndex();
    }

    @Override
    public int previousIndex() {
        return copy.previousIndex();
    }

    @Override
    public void remove() {
        list.remove(last);
        copy.remove();
    }

    @Override
    public void set(T t) {
        list.set(last, t);
        copy.set(t);
    }

    @Override
    public void add(T t) {
        list.add(copy.nextIndex(), t);
        copy.add(t);
    }
}
