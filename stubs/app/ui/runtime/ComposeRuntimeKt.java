// Stand-in for Jetpack Compose runtime functions under the name app.ui.runtime.ComposeRuntimeKt:
// set = Updater.set, updateChangedFlags.
package app.ui.runtime;

public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {
    }

    /** Updater.set(composer, setter, value) */
    public static void set(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    /** updateChangedFlags: the stand-in composes everything, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
