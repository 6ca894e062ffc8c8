package app.persistent;

import java.util.Arrays;

/**
 * One node of the hash trie behind PersistentHashMap. Each level takes 5 bits of the key's hash
 * (shift 0, 5, ... 30), so a node has 32 slots; a slot holds either one key/value pair (its bit set
 * in bitmap) or a child node (its bit set in nodeMap). The buffer holds the pairs first, in slot
 * order, then the children in reverse slot order. Below shift 30 the hash is used up: a node there
 * is a collision node, whose buffer is just the pairs of keys with equal hashes. Nodes are never
 * changed; every update returns new nodes along the key's path.
 */
public final class TrieNode {
    public static final int MAX_SHIFT = 30;

    public static final TrieNode EMPTY = new TrieNode(0, 0, new Object[0]);

    public final int bitmap;
    public final int nodeMap;
    public final Object[] buffer;

    public TrieNode(int bitmap, int nodeMap, Object[] buffer) {
        this.bitmap = bitmap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    public boolean hasEntryAt(int positionMask) {
        return (bitmap & positionMask) != 0;
    }

    public boolean hasNodeAt(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    /** Index of the key of the pair in the slot; its value follows it. */
    public int entryIndex(int positionMask) {
        return 2 * Integer.bitCount(bitmap & (positionMask - 1));
    }

    public int nodeIndex(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public TrieNode nodeAt(int nodeIndex) {
        return (TrieNode) buffer[nodeIndex];
    }

    private static int positionMask(int hash, int shift) {
        return 1 << L2.a_2.z(hash, shift);
    }

    private int collisionIndex(Object key) {
        for (int i = 0; i < buffer.length; i += 2) {
            if (J2.Intrinsics.a(key, buffer[i])) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            return collisionIndex(key) != -1;
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            return J2.Intrinsics.a(key, buffer[entryIndex(mask)]);
        }
        return hasNodeAt(mask) && nodeAt(nodeIndex(mask)).containsKey(hash, shift + 5, key);
    }

    public Object get(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            return i == -1 ? null : buffer[i + 1];
        }
        int mask = positionMask(hash, shift);
        if (hasEntryAt(mask)) {
            int i = entryIndex(mask);
            return J2.Intrinsics.a(key, buffer[i]) ? buffer[i + 1] : null;
        }
        return hasNodeAt(mask) ? nodeAt(nodeIndex(mask)).get(hash, shift + 5, key) : null;
    }

    /** Null when the key already maps to this very value. */
    public TrieUpdate put(int hash, int shift, Object key, Object value) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            if (i != -1) {
                if (buffer[i + 1] == value) {
                    return null;
                }
                Object[] b = buffer.clone();
                b[i + 1] = value;
                return new TrieUpdate(new TrieNode(0, 0, b), 0);
            }
            Object[] b = Arrays.copyOf(buffer, buffer.length + 2);
            b[buffer.length] = key;
            b[buffer.length + 1] = value;
            return new TrieUpdate(new TrieNode(0, 0, b), 1);
        }
        Slots slots = new Slots(this);
        int s = L2.a_2.z(hash, shift);
        int sizeDelta = 1;
        if (slots.pair[s]) {
            Object k = slots.key[s];
            if (J2.Intrinsics.a(key, k)) {
                if (slots.value[s] == value) {
                    return null;
                }
                slots.value[s] = value;
                sizeDelta = 0;
            } else {
                // Two keys in one slot: both go one level down.
                slots.pair[s] = false;
                slots.node[s] = makeNode(k == null ? 0 : k.hashCode(), k, slots.value[s], hash, key, value, shift + 5);
            }
        } else if (slots.node[s] != null) {
            TrieUpdate update = slots.node[s].put(hash, shift + 5, key, value);
            if (update == null) {
                return null;
            }
            slots.node[s] = update.node;
            sizeDelta = update.sizeDelta;
        } else {
            slots.pair[s] = true;
            slots.key[s] = key;
            slots.value[s] = value;
        }
        return new TrieUpdate(slots.toNode(), sizeDelta);
    }

    /**
     * Null when the key is absent. A child left empty is dropped and a child left with one pair is
     * merged into its slot, so every key sits as high as its hash allows.
     */
    public TrieUpdate remove(int hash, int shift, Object key, L.a_2 ownership) {
        if (shift > MAX_SHIFT) {
            int i = collisionIndex(key);
            if (i == -1) {
                return null;
            }
            Object[] b = new Object[buffer.length - 2];
            System.arraycopy(buffer, 0, b, 0, i);
            System.arraycopy(buffer, i + 2, b, i, buffer.length - i - 2);
            return new TrieUpdate(new TrieNode(0, 0, b), -1);
        }
        Slots slots = new Slots(this);
        int s = L2.a_2.z(hash, shift);
        if (slots.pair[s]) {
            if (!J2.Intrinsics.a(key, slots.key[s])) {
                return null;
            }
            slots.pair[s] = false;
            slots.key[s] = null;
            slots.value[s] = null;
        } else if (slots.node[s] != null) {
            TrieUpdate update = slots.node[s].remove(hash, shift + 5, key, ownership);
            if (update == null) {
                return null;
            }
            TrieNode child = update.node;
            slots.node[s] = null;
            if (child.nodeMap == 0 && child.buffer.length == 2) {
                slots.pair[s] = true;
                slots.key[s] = child.buffer[0];
                slots.value[s] = child.buffer[1];
            } else if (child.buffer.length > 0) {
                slots.node[s] = child;
            }
        } else {
            return null;
        }
        return new TrieUpdate(slots.toNode(), -1);
    }

    private static TrieNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new TrieNode(0, 0, new Object[] {key1, value1, key2, value2});
        }
        int s1 = L2.a_2.z(hash1, shift);
        int s2 = L2.a_2.z(hash2, shift);
        if (s1 != s2) {
            Object[] b = s1 < s2 ? new Object[] {key1, value1, key2, value2} : new Object[] {key2, value2, key1, value1};
            return new TrieNode((1 << s1) | (1 << s2), 0, b);
        }
        return new TrieNode(0, 1 << s1, new Object[] {makeNode(hash1, key1, value1, hash2, key2, value2, shift + 5)});
    }

    /** A node taken apart slot by slot, to be changed and put back together. */
    private static final class Slots {
        final boolean[] pair = new boolean[32];
        final Object[] key = new Object[32];
        final Object[] value = new Object[32];
        final TrieNode[] node = new TrieNode[32];

        Slots(TrieNode from) {
            for (int s = 0; s < 32; s++) {
                int mask = 1 << s;
                if (from.hasEntryAt(mask)) {
                    int i = from.entryIndex(mask);
                    pair[s] = true;
                    key[s] = from.buffer[i];
                    value[s] = from.buffer[i + 1];
                } else if (from.hasNodeAt(mask)) {
                    node[s] = from.nodeAt(from.nodeIndex(mask));
                }
            }
        }

        TrieNode toNode() {
            int bitmap = 0;
            int nodeMap = 0;
            int pairs = 0;
            int children = 0;
            for (int s = 0; s < 32; s++) {
                if (pair[s]) {
                    bitmap |= 1 << s;
                    pairs++;
                } else if (node[s] != null) {
                    nodeMap |= 1 << s;
                    children++;
                }
            }
            Object[] b = new Object[2 * pairs + children];
            int p = 0;
            int c = b.length - 1;
            for (int s = 0; s < 32; s++) {
                if (pair[s]) {
                    b[p++] = key[s];
                    b[p++] = value[s];
                } else if (node[s] != null) {
                    b[c--] = node[s];
                }
            }
            return new TrieNode(bitmap, nodeMap, b);
        }
    }
}
