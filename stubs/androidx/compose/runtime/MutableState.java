// Stand-in for Jetpack Compose's MutableState (androidx.compose.runtime): a value whose writes make every
// composition run again.
package androidx.compose.runtime;

public interface MutableState<T> extends State<T> {
    void setValue(T value);
}
