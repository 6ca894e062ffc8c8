/*
 * Read-only set view over an immutable PersistentHashMap, where kind picks the role: kind 0
 * behaves as the entry set and any other kind as the key set. Size always reads the map's size
 * field. contains either matches a Map.Entry against the map or tests key presence. iterator
 * builds a NodeIterator from the map's root with eight KindPathNode slots tagged 0 or 1 to match
 * the kind.
 */
package app.persistent;

import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends w2.h_2 implements I.b_2 {
    /**
     * 0 selects entry behaviour and every other value selects key behaviour; it is fixed at
     * construction.
     */
    public final int kind;
    public final PersistentHashMap map;

    public EntrySet(PersistentHashMap persistentHashMap, int i) {
        this.kind = i;
        this.map = persistentHashMap;
    }

    @Override
    public final int b() {
        switch (this.kind) {
            default: {
                final PersistentHashMap map = this.map;
                map.getClass();
                return map.size;
            }
            case 0: {
                final PersistentHashMap map2 = this.map;
                map2.getClass();
                return map2.size;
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
                    // A non-null stored value is compared with equals. A null from get can come
                    // from a key mapped to null, so containsKey decides whether an entry (k, null)
                    // is really present.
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
                final PersistentHashMap map = this.map;
                // Eight slots, one per trie level. The tag passed to KindPathNode (1 here, 0 in
                // the entry case) is the only difference between the key and entry iterators.
                final PathNode[] array = new PathNode[8];
                for (int i = 0; i < 8; i++) {
                    array[i] = new KindPathNode(1);
                }
                final TrieNode root = map.root;
                return new NodeIterator(root, array);
            }
            case 0: {
                final PersistentHashMap map2 = this.map;
                final PathNode[] array2 = new PathNode[8];
                for (int j = 0; j < 8; j++) {
                    array2[j] = new KindPathNode(0);
                }
                final TrieNode root2 = map2.root;
                return new NodeIterator(root2, array2);
            }
        }
    }
}
