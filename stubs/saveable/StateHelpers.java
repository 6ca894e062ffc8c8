// Stand-in for Jetpack Compose's rememberSaveable and Modifier.clip under the name saveable.StateHelpers
// (rememberSaved(inputs, saver, init, composer, changed, defaults); clipTo(modifier, shape)).
package saveable;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static Object rememberSaved(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        return a.a_2.b0(inputs, saver, init, composer, changed, defaults);
    }

    public static androidx.compose.ui.Modifier clipTo(Object modifier, Object shape) {
        return a.a_2.C(modifier, shape);
    }
}
