// Stand-in for a Jetpack Compose outline (R8) under the name helpers.GroupHelpers.
package helpers;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** end(isNode), then startReplaceGroup(key), then rememberedValue() */
    public static Object endAndRemember(Object composer, boolean isNode, int key) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.end(isNode);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }
}
