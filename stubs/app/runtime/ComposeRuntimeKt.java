// Stand-in for Jetpack Compose runtime functions under the name app.runtime.ComposeRuntimeKt:
// Skippable = Updater.set, updateChangedFlags.
package app.runtime;

public final class ComposeRuntimeKt {
    private ComposeRuntimeKt() {
    }

    /** Updater.set(composer, setter, value) */
    public static void Skippable(Object composer, Object setter, Object value) {
        ((androidx.compose.runtime.Composer) composer).apply(setter, value);
    }

    /** updateChangedFlags: the stand-in composes everything, so the flags pass unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
