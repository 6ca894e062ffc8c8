/*
 * Immutable hash map backed by a trie root and an element count. Lookups hash the key, using 0 for
 * null, and delegate to the root at shift 0. remove returns either this map or a new one built
 * from the root's update result. toBuilder and g hand out a PersistentHashMapBuilder seeded with
 * this map.
 */
package app.persistent;

public class PersistentHashMap extends w2.e implements I.d_2 {

    /**
     * Shared empty instance, made of TrieNode.EMPTY and size 0.
     */
    public static final PersistentHashMap EMPTY;

    public final TrieNode root;
    public final int size;

    static {
        EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    }

    public PersistentHashMap(final TrieNode root, final int size) {
        this.root = root;
        this.size = size;
    }

    @Override
    public java.util.Set getEntries() {
        return new EntrySet(this, 0);
    }

    public PersistentHashMapBuilder toBuilder() {
        return new PersistentHashMapBuilder(this);
    }
    
    public final PersistentHashMap remove(final Object o, final L.a_2 ownership) {
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        final TrieNode root = this.root;
        final TrieUpdate remove = root.remove(hashCode, 0, o, ownership);
        // When the root reports no update (null), this same instance is returned and nothing is
        // allocated.
        if (remove == null) {
            return this;
        }
        // The new size is the old one plus the update's sizeDelta; for example, 5 + (-1) = 4 after
        // one key is removed.
        return new PersistentHashMap((TrieNode) remove.node, this.size + remove.sizeDelta);
    }
    
    @Override
    public boolean containsKey(final Object o) {
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        return this.root.containsKey(hashCode, 0, o);
    }

    @Override
    public I.c_2 g() {
        return this.toBuilder();
    }
    
    @Override
    public Object get(final Object o) {
        int hashCode;
        if (o != null) {
            hashCode = o.hashCode();
        }
        else {
            hashCode = 0;
        }
        return this.root.get(hashCode, 0, o);
    }
    
}
