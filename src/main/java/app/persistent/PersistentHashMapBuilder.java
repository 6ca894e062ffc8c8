/*
 * Lookups go to the current root with the key's hash at shift 0. Put and remove first read the old
 * value, then take a TrieUpdate from the root, adopt its node and apply its size change. A null
 * update means nothing changed, so root, size and modCount stay as they were. The entry, key and
 * value views are each given this builder itself.
 */
package app.persistent;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Mutable map started from a PersistentHashMap. Each change replaces the trie root with new nodes,
 * so the map it started from is never affected. modCount counts changes of size, which end the
 * iterations started before them.
 */
public final class PersistentHashMapBuilder extends AbstractMap implements I.c_2 {
    public TrieNode root;
    public int size;
    public int modCount;
    private final L.a_2 ownership = new L.a_2();

    public PersistentHashMapBuilder(PersistentHashMap map) {
        this.root = map.root;
        this.size = map.size;
    }

    /**
     * A null key hashes to 0, which is the same hash TrieNode.makeNode gives a null key when it
     * pushes a pair one level down.
     */
    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    /**
     * Replacing a value gives a delta of 0, so iterations already under way can go on. Only adding
     * or removing keys moves modCount.
     */
    private void resize(int delta) {
        if (delta != 0) {
            size += delta;
            modCount++;
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(hash(key), 0, key);
    }

    @Override
    public Object get(Object key) {
        return root.get(hash(key), 0, key);
    }

    @Override
    public Object put(Object key, Object value) {
        // This read comes before the update, because the new root no longer holds the old value.
        Object previous = get(key);
        TrieUpdate update = root.put(hash(key), 0, key, value);
        if (update != null) {
            root = update.node;
            resize(update.sizeDelta);
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = get(key);
        TrieUpdate update = root.remove(hash(key), 0, key, ownership);
        if (update != null) {
            root = update.node;
            resize(update.sizeDelta);
        }
        return previous;
    }

    @Override
    public void clear() {
        root = TrieNode.EMPTY;
        resize(-size);
    }

    @Override
    public Set entrySet() {
        return new MapSet(0, this);
    }

    @Override
    public Set keySet() {
        return new MapSet(1, this);
    }

    @Override
    public Collection values() {
        return new ValuesCollection(this);
    }
}
