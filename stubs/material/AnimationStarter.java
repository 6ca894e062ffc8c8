// Stand-in for Jetpack Compose's InfiniteTransition side effect under the name material.AnimationStarter
// (does nothing: the stand-in does not animate).
package material;

public class AnimationStarter implements app.task.Supplier {
    public AnimationStarter(Object initialValue, Object state, Object targetValue, Object spec, int kind) {
    }

    @Override
    public Object get() {
        return kotlin.Unit.INSTANCE;
    }
}
