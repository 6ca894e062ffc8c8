// Stand-in for Jetpack Compose's InfiniteTransition DisposableEffect block under the name helpers.DisposeCallback
// (new DisposeCallback(transition, kind, animation)): the effect the tree passes as an app.task.Transform; its
// result's dispose takes the animation off the transition (nothing to do in the stand-in, which does not
// animate).
package helpers;

public class DisposeCallback implements app.task.Transform {
    public DisposeCallback(Object transition, int kind, Object animation) {
    }

    @Override
    public Object apply(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
        };
    }
}
