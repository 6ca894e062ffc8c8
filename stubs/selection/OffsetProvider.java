// Stand-in for Jetpack Compose's OffsetProvider (text selection) under the name selection.OffsetProvider: where a
// selection handle points (a packed Offset).
package selection;

public interface OffsetProvider {
    long provide();
}
