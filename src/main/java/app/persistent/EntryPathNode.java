package app.persistent;

/** Walks pairs as entries whose setValue writes through to the builder of the iterator. */
public final class EntryPathNode extends PathNode {
    public final EntryIterator iterator;

    public EntryPathNode(EntryIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return new MutableEntry(iterator, key, value);
    }
}
