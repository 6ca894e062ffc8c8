// Stand-in for Jetpack Compose's State (androidx.compose.runtime): a value read by composables.
package androidx.compose.runtime;

public interface State<T> {
    T getValue();
}
