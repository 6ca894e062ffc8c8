// Stand-in for Jetpack Compose's FocusRequester under the name reactive.ReactiveTask (the new-list sheet focuses its
// name field with it): run() = requestFocus(), which the stand-in (no focus) ignores, as W.p_2.b does.
package reactive;

public class ReactiveTask extends W.p_2 {
    public void run() {
        b();
    }
}
