// Stands in for Jetpack Compose's FocusRequester (androidx.compose.ui.focus) under the name reactive.Outcome:
// DEFAULT = FocusRequester.Default, what FocusProperties' default enter/exit lambdas (reactive.ActionFunction) return.
package reactive;

public final class Outcome {
    public static final Outcome DEFAULT = new Outcome();

    private Outcome() {
    }
}
