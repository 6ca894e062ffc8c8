package app.persistent;

/** The node that results from an update and the change in the number of entries it made. */
public final class TrieUpdate {
    public final TrieNode node;
    public final int sizeDelta;

    public TrieUpdate(TrieNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
