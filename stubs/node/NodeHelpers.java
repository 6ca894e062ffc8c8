// Stand-in for Jetpack Compose's inlined applyCompositeKeyHash under the name node.NodeHelpers.applyKeyHash.
package node;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** applyCompositeKeyHash(hash, composer, hash, setter): updateRememberedValue(hash), then Updater.set. */
    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        l.q_2.k(hash, composer, value, setter);
    }
}
