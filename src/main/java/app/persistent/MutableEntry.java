/*
 * Map entry handed out while iterating a builder, whose setValue writes through. It updates its
 * own copy of the value. When the key is still in the builder, it also puts the new value there,
 * re-points the iterator's path and resyncs the iterator's modCount, so iteration can continue
 * without failing.
 */
package app.persistent;

import java.util.NoSuchElementException;

public final class MutableEntry extends SimpleEntry implements K2.d_2 {
    public final EntryIterator map;
    /**
     * Holds the current value. The inherited value field is final and keeps the constructor value,
     * which is why getValue is overridden to read this field.
     */
    public Object value2;
    
    public MutableEntry(EntryIterator entryIterator, Object key, Object value) {
        super(key, value);
        this.map = entryIterator;
        this.value2 = value;
    }
    
    @Override
    public final Object getValue() {
        return this.value2;
    }
    
    @Override
    public final Object setValue(Object newValue) {
        final Object previousValue = this.value2;
        this.value2 = newValue;
        final MapIterator delegate = this.map.delegate;
        final PersistentHashMapBuilder persistentHashMapBuilder = delegate.map;
        final Object key = this.key;
        // If the key has since been removed from the builder, only the local copy changes, and the
        // old value is still returned.
        if (persistentHashMapBuilder.containsKey(key)) {
            final boolean hasNext = delegate.hasNext;
            if (hasNext) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                // The key under the cursor is read before put, because put may restructure the
                // trie and leave the path stale. rebuildPath then finds that key again from the
                // new root.
                final PathNode pathNode = delegate.path[delegate.pathIndex];
                final Object lastKey = pathNode.buffer[pathNode.index];
                persistentHashMapBuilder.put(key, newValue);
                final int hashCode = lastKey != null ? lastKey.hashCode() : 0;
                delegate.rebuildPath(hashCode, persistentHashMapBuilder.root, lastKey, 0);
            }
            else {
                persistentHashMapBuilder.put(key, newValue);
            }
            // Without this resync, the iterator's next call would treat this write as an outside
            // modification and throw.
            delegate.modCount = persistentHashMapBuilder.modCount;
        }
        return previousValue;
    }
}
