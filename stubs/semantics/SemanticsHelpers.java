// Stand-in for Jetpack Compose's Modifier.semantics under the name semantics.SemanticsHelpers.withSemantics(modifier,
// properties): semantics pass through the stand-in (the modifier itself).
package semantics;

public final class SemanticsHelpers {
    private SemanticsHelpers() {
    }

    public static R.Modifier withSemantics(Object modifier, Object properties) {
        return (R.Modifier) modifier;
    }
}
