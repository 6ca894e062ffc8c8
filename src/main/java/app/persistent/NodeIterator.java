package app.persistent;

/** Read-only walk over a PersistentHashMap's trie; the path nodes decide what each step returns. */
public final class NodeIterator extends TrieIterator implements K2.a_2 {
    public NodeIterator(TrieNode root, PathNode[] path) {
        super(root, path);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
