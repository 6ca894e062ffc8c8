/*
 * MapIterator subclass with no added behaviour, used for key and value iteration over a builder.
 */
package app.persistent;

public final class PersistentIterator extends MapIterator {
    public PersistentIterator(PersistentHashMapBuilder persistentHashMapBuilder, PathNode[] array) {
        super(persistentHashMapBuilder, array);
    }
}
