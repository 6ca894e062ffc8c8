/*
 * Adapts a caller's composable content to the menu's three-argument slot: invoke passes the menu
 * scope and composer straight through to content.
 */
package app.ui2;

/** A drop-down menu's content (ButtonKt.Dialog): the caller's content, in the menu's column. */
public final class MenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ThemeSetup theme;
    public final int kind;
    public final lambda.ComposableLambda content;

    public MenuContent(ThemeSetup theme, int kind, lambda.ComposableLambda content) {
        this.theme = theme;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The content always receives 6 as its changed value, whatever the caller passed.
        androidx.compose.runtime.Lambdas.invoke(content, scope, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
