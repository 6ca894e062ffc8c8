/*
 * Read-only values view of a PersistentHashMap. Size reads the map's size field and contains
 * delegates to containsValue. Iteration walks the map's root with a NodeIterator whose eight path
 * slots are KindPathNode(2), the tag ValuesCollection also uses for values.
 */
package app.persistent;

import java.util.Iterator;

public final class PersistentValues extends w2.a_2 {
    public final PersistentHashMap map;
    
    public PersistentValues(PersistentHashMap map) {
        this.map = map;
    }
    
    @Override
    public final int b() {
        final PersistentHashMap map = this.map;
        map.getClass();
        return map.size;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.containsValue(o);
    }

    @Override
    public final Iterator iterator() {
        return new NodeIterator(this.map.root, new PathNode[] { new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2), new KindPathNode(2) });
    }
}
