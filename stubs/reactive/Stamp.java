// Stands in for Jetpack Compose's FocusDirection (androidx.compose.ui.focus; a value class over an int) under the
// name reactive.Stamp, the argument of FocusProperties' default enter/exit lambdas (reactive.ActionFunction 1, 2).
package reactive;

public final class Stamp {
    public final int id;

    public Stamp(int id) {
        this.id = id;
    }
}
