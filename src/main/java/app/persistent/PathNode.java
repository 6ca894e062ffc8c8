package app.persistent;

/**
 * One level of a walk over the trie: the buffer of a node, whose key/value pairs lie before
 * dataSize and whose child nodes lie after it, and the index reached in it.
 */
public abstract class PathNode {
    public Object[] buffer = TrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void setBuffer(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    /** The element made of the pair at index (an entry, its key or its value); moves past the pair. */
    public abstract Object next();
}
