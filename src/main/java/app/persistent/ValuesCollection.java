/*
 * Values view over one of two mutable map backings, chosen by the constructor: kind 0 wraps a
 * PersistentHashMapBuilder and kind 1 wraps an x2.e. Each method switches on kind and casts
 * backing to match. Adding is never allowed. For kind 0, single and bulk removals fall back to
 * AbstractCollection, which removes through the PersistentIterator. Kind 1 calls into x2.e
 * directly for single removal and calls its c() before bulk removal.
 */
package app.persistent;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import J2.Intrinsics;

public final class ValuesCollection extends AbstractCollection implements Collection, K2.b_2 {
    /**
     * 0 for the builder backing and 1 for x2.e. Only the constructors set it, and it decides which
     * cast is applied to backing.
     */
    public final int kind;
    public final Object backing;
    
    public ValuesCollection(PersistentHashMapBuilder backing) {
        super();
        this.kind = 0;
        this.backing = backing;
    }
    
    public ValuesCollection(x2.e backing) {
        super();
        this.kind = 1;
        Intrinsics.e(backing, "backing");
        this.backing = backing;
    }
    
    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.e(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }
    
    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((PersistentHashMapBuilder)this.backing).clear();
                break;
            default:
                ((x2.e)this.backing).clear();
                break;
        }
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 0:
                return ((PersistentHashMapBuilder)this.backing).containsValue(o);
            default:
                return ((x2.e)this.backing).containsValue(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            default:
                // AbstractCollection.isEmpty tests size() == 0, which here reads the builder's
                // size field.
                return super.isEmpty();
            case 1:
                return ((x2.e)this.backing).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            default: {
                // Builder values are iterated with a PersistentIterator holding KindPathNode(2)
                // slots, so removal through that iterator edits the builder.
                return new PersistentIterator((PersistentHashMapBuilder)backing, new PathNode[] { new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2) });
            }
            case 1: {
                x2.e mapBuilder = (x2.e) this.backing;
                mapBuilder.getClass();
                return new x2.c_2(mapBuilder, 2);
            }
        }
    }
    
    @Override
    public boolean remove(final Object obj) {
        switch (kind) {
            default:
                // AbstractCollection.remove scans with iterator() and removes only the first entry
                // whose value equals obj, so other entries holding the same value stay.
                return super.remove(obj);
            case 1:
                x2.e mapBuilder = (x2.e) this.backing;
                mapBuilder.c();
                int index = mapBuilder.k(obj);
                // A negative index from k means no match, and false is returned without calling n.
                if (index < 0) {
                    return false;
                }
                mapBuilder.n(index);
                return true;
        }
    }
    
    @Override
    public boolean removeAll(final Collection collection) {
        switch (kind) {
            default:
                // AbstractCollection.removeAll walks the iterator and removes every entry whose
                // value is contained in collection, not just the first one.
                return super.removeAll(collection);
            case 1:
                Intrinsics.e(collection, "elements");
                ((x2.e)this.backing).c();
                // c() is called on the backing before the iterator-driven removal starts.
                return super.removeAll(collection);
        }
    }
    
    @Override
    public boolean retainAll(final Collection collection) {
        switch (kind) {
            default:
                // AbstractCollection.retainAll keeps only the entries whose value is contained in
                // collection, removing the rest through the iterator.
                return super.retainAll(collection);
            case 1:
                Intrinsics.e(collection, "elements");
                ((x2.e)this.backing).c();
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            default: {
                final PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) this.backing;
                persistentHashMapBuilder.getClass();
                return persistentHashMapBuilder.size;
            }
            case 1:
                return ((x2.e) this.backing).l;
            case 0:
                final PersistentHashMapBuilder persistentHashMapBuilder2 = (PersistentHashMapBuilder) this.backing;
                persistentHashMapBuilder2.getClass();
                return persistentHashMapBuilder2.size;
        }
    }
}
