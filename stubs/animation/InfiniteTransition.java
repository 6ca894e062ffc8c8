// Stand-in for Jetpack Compose's InfiniteTransition under the name animation.InfiniteTransition: run(changed,
// composer) does nothing (the stand-in does not animate).
package animation;

public class InfiniteTransition {
    public void run(int changed, Object composer) {
    }
}
