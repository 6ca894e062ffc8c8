/*
 * Adapts a MapIterator over a PersistentHashMapBuilder to the Iterator interface: hasNext, next
 * and remove each forward to the delegate, which is built with eight EntryPathNode slots that each
 * receive this iterator, one slot per trie level the path can reach.
 */
package app.persistent;

import java.util.Iterator;

public final class EntryIterator implements Iterator, K2.a_2 {
    public final MapIterator delegate;
    
    public EntryIterator(PersistentHashMapBuilder persistentHashMapBuilder) {
        this.delegate = new MapIterator(persistentHashMapBuilder, new PathNode[] { new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this), new EntryPathNode(this) });
    }
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext;
    }
    
    @Override
    public final Object next() {
        return this.delegate.next();
    }
    
    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
