// Stand-in for Jetpack Compose's InfiniteTransition side effect under the name material.AnimationStarter
// (does nothing: the stand-in does not animate).
package material;

public class AnimationStarter implements I2.a_2 {
    public AnimationStarter(Object initialValue, Object state, Object targetValue, Object spec, int kind) {
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
