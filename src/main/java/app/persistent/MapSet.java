/*
 * Mutable set view over a PersistentHashMapBuilder; kind 0 acts on entries and any other kind on
 * keys. Size, contains and clear go straight to the builder, and removal deletes from the builder.
 * Iterators are MapIterator-based, so removing through them keeps the builder and the iterator in
 * step. Adding is never supported for either kind.
 */
package app.persistent;

import java.util.Iterator;
import java.util.Map;

public final class MapSet extends w2.g {
    /**
     * 0 means the entry view and anything else the key view; it is fixed at construction.
     */
    public final int kind;
    public final PersistentHashMapBuilder map;
    
    public MapSet(int kind, PersistentHashMapBuilder persistentHashMapBuilder) {
        super();
        this.kind = kind;
        this.map = persistentHashMapBuilder;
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
    public final int b() {
        switch (this.kind) {
            default: {
                final PersistentHashMapBuilder map = this.map;
                map.getClass();
                return map.size;
            }
            case 0: {
                final PersistentHashMapBuilder map2 = this.map;
                map2.getClass();
                return map2.size;
            }
        }
    }
    
    @Override
    public final void clear() {
        switch (this.kind) {
            default: {
                this.map.clear();
                return;
            }
            case 0: {
                this.map.clear();
                return;
            }
        }
    }
    
    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            default: {
                return this.map.containsKey(o);
            }
            case 0: {
                boolean found = false;
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry) o;
                    final Object value = this.map.get(entry.getKey());
                    // A null from get cannot tell an absent key from one mapped to null, so
                    // containsKey settles the (k, null) case.
                    if (value != null) {
                        found = value.equals(entry.getValue());
                    } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                        found = true;
                    }
                }
                return found;
            }
        }
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            default: {
                // Key iteration uses a PersistentIterator with eight KindPathNode(1) slots, so
                // remove on the iterator deletes from the builder.
                return new PersistentIterator(this.map, new PathNode[] { new KindPathNode(1), new KindPathNode(1), new KindPathNode(1), new KindPathNode(1), new KindPathNode(1), new KindPathNode(1), new KindPathNode(1), new KindPathNode(1) });
            }
            case 0: {
                // Entry iteration uses EntryIterator, which wraps the same MapIterator machinery
                // over this builder.
                return new EntryIterator(this.map);
            }
        }
    }
    
    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            default: {
                final PersistentHashMapBuilder map = this.map;
                // containsKey is checked first so that the result reports whether anything was
                // removed. A missing key leaves the builder untouched.
                final boolean containsKey = map.containsKey(o);
                if (containsKey) {
                    map.remove(o);
                }
                return containsKey;
            }
            case 0: {
                boolean removed = false;
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry) o;
                    // Entries are removed through the two-argument remove, so both key and value
                    // must match, and its boolean result is returned. Anything that is not a
                    // Map.Entry returns false.
                    removed = this.map.remove(entry.getKey(), entry.getValue());
                }
                return removed;
            }
        }
    }
}
