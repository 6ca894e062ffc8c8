// Stand-in for Jetpack Compose's SnapshotStateList under its obfuscated name: the instance class every
// state list of the stand-in has.
package P;

public class t_2<T> extends androidx.compose.runtime.snapshots.SnapshotStateList<T> {
}
