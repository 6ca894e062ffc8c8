// Stand-in for a Jetpack Compose outline (R8) under the name selection.GroupHelper (Kotlin callers).
package selection;

public final class GroupHelper {
    private GroupHelper() {
    }

    /** end(isNode), then startReplaceGroup(key), then rememberedValue() */
    public static Object nextRemembered(Object composer, boolean isNode, int key) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
