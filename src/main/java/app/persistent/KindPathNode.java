/*
 * Turns each key/value pair of the walked buffer into the element its iterator hands out, chosen
 * by kind.
 */
package app.persistent;

/** Walks pairs as entries (kind 0), keys (kind 1) or values (kind 2). */
public final class KindPathNode extends PathNode {
    public final int kind;

    public KindPathNode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object key = buffer[index];
        Object value = buffer[index + 1];
        // Each pair takes two buffer slots, so index moves past both.
        index += 2;
        switch (kind) {
            case 0:
                return new SimpleEntry(key, value);
            case 1:
                return key;
            default:
                return value;
        }
    }
}
