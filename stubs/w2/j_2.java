// Stands in for kotlin.collections.ArrayDeque under its obfuscated name w2.j_2 (the real class is final, so this
// forwards to one).
package w2;

import java.util.Iterator;

public final class j_2 implements Iterable {
    private final kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque();

    public void addFirst(Object element) {
        deque.addFirst(element);
    }

    @Override
    public Iterator iterator() {
        return deque.iterator();
    }
}
