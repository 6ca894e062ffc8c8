/*
 * Mutable iterator over a PersistentHashMapBuilder's trie that supports removal while iterating.
 * It snapshots the builder's modCount and fails fast in next when the builder has changed by other
 * means. next records the key it returns so that remove can delete it. A removal may restructure
 * the trie, so remove first captures the key under the cursor, and rebuildPath then re-walks from
 * the new root to point the path at that key again before the snapshot is resynced.
 */
package app.persistent;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.NoSuchElementException;

import J2.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public class MapIterator extends TrieIterator {
    public final PersistentHashMapBuilder map;
    /**
     * Snapshot of the builder's modCount. It is resynced after this iterator's own removals and
     * also by MutableEntry.setValue.
     */
    public int modCount;
    public Object lastKey;
    /**
     * True only between a next and the following remove, so remove fails if called before next or
     * twice in a row.
     */
    public boolean hasLast;
    
    public MapIterator(PersistentHashMapBuilder map, PathNode[] path) {
        super(map.root, path);
        this.map = map;
        this.modCount = this.map.modCount;
    }
    
    /** Walks down from node and points the path at the given key. */
    public final void rebuildPath(int hashCode, TrieNode node, Object key, int pathIndex) {
        // Each trie level takes 5 hash bits, so level 0 starts at bit 0 and level 6 at bit 30. At
        // level 7 the start is bit 35, past the hash width, so the node is searched linearly
        // instead.
        final int bitCount = pathIndex * 5;
        final PathNode[] path = this.path;
        // The buffer is scanned 2 slots at a time, because keys sit at even offsets with their
        // values after them. The key must be present in this buffer.
        if (bitCount > 30) {
            final PathNode pathNode = path[pathIndex];
            final Object[] buffer = node.buffer;
            pathNode.setBuffer(buffer, buffer.length, 0);
            while (true) {
                final PathNode pathNode2 = path[pathIndex];
                if (Intrinsics.a(pathNode2.buffer[pathNode2.index], key)) {
                    break;
                }
                path[pathIndex].index += 2;
            }
            this.pathIndex = pathIndex;
        }
        else {
            // The shifted value is a single-bit mask, tested against the node to decide whether
            // this level holds the key directly or leads to a child node.
            final int bitCount2 = 1 << L2.a_2.z(hashCode, bitCount);
            if (node.hasEntryAt(bitCount2)) {
                final int entryIndex = node.entryIndex(bitCount2);
                // Entries fill the first bitCount(bitmap)*2 slots as key/value pairs, so the path
                // node is limited to that range; for example, 3 bits set gives 6 slots.
                path[pathIndex].setBuffer(node.buffer, Integer.bitCount(node.bitmap) * 2, entryIndex);
                this.pathIndex = pathIndex;
            }
            else {
                final int nodeIndex = node.nodeIndex(bitCount2);
                final TrieNode nodeAt = node.nodeAt(nodeIndex);
                // The path node at this level stops on the child's index, and recursion continues
                // one level deeper with the same hash and key.
                path[pathIndex].setBuffer(node.buffer, Integer.bitCount(node.bitmap) * 2, nodeIndex);
                this.rebuildPath(hashCode, nodeAt, key, pathIndex + 1);
            }
        }
    }
    
    @Override
    public final Object next() {
        // The modification check runs before the hasNext check, so a stale iterator reports a
        // ConcurrentModificationException even at the end.
        if (map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        // The key is read before super.next() advances the path, so lastKey is the key of the
        // element being returned.
        final PathNode pathNode = path[pathIndex];
        this.lastKey = pathNode.buffer[pathNode.index];
        this.hasLast = true;
        return super.next();
    }
    
    @Override
    public final void remove() {
        if (!this.hasLast) {
            throw new IllegalStateException();
        }
        // When more elements lie ahead, the key under the cursor is captured before the removal so
        // the path can be rebuilt to it afterwards. Without further elements, only the removal is
        // needed.
        final boolean hasNext = this.hasNext;
        int hashCode = 0;
        final PersistentHashMapBuilder map = this.map;
        if (hasNext) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            final PathNode pathNode = path[pathIndex];
            final Object currentKey = pathNode.buffer[pathNode.index];
            final Map asMutableMap = TypeIntrinsics.asMutableMap(map);
            final Object key = lastKey;
            asMutableMap.remove(key);
            if (currentKey != null) {
                hashCode = currentKey.hashCode();
            }
            // A null key hashes to 0 here, the same rule PersistentHashMap uses, so the walk
            // follows the same branches as the map.
            this.rebuildPath(hashCode, map.root, currentKey, 0);
        }
        else {
            final Map asMutableMap2 = TypeIntrinsics.asMutableMap(map);
            final Object key2 = lastKey;
            asMutableMap2.remove(key2);
        }
        this.lastKey = null;
        this.hasLast = false;
        // Resyncing the snapshot keeps this iterator's own removal from tripping the check in
        // next.
        this.modCount = map.modCount;
    }
}
