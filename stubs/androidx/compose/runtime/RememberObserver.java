// Stand-in for Jetpack Compose's RememberObserver (androidx.compose.runtime): a remembered value told
// when it enters and when it leaves the composition.
package androidx.compose.runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
