// Stands in for Jetpack Compose's FocusTargetNode (androidx.compose.ui.focus) under the name reactive.AsyncImageKt,
// the argument of the focus-search lambdas reactive.ActionFunction (3, 4) and reactive.BooleanFunction. The stand-in
// toolkit has no focus targets; no member is used.
package reactive;

public class AsyncImageKt {
}
