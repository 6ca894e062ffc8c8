// Stand-in for Jetpack Compose runtime functions under the name F.ComposeRuntimeKt: set = Updater.set.
package F;

public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {
    }

    /** Updater.set(composer, setter, value) */
    public static void set(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }
}
