package app.ui2;

/**
 * A button's content: the caller's row content with the button label style provided (what Label inside it
 * reads through {@link ButtonKt#secondaryStyle}). The content color is provided around it by Button.
 */
public final class ButtonRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean primary;
    public final kotlin.jvm.functions.Function3 content;

    public ButtonRowContent(boolean primary, kotlin.jvm.functions.Function3 content) {
        this.primary = primary;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> row = (c, f) -> {
            content.invoke(androidx.compose.foundation.layout.LayoutScope.INSTANCE, c, 6);
            return kotlin.Unit.INSTANCE;
        };
        runtime.ComposeRuntimeKt.provideLocal(ButtonKt.secondaryStyle.provides(TextStyles.label), row, composer, 8);
        return kotlin.Unit.INSTANCE;
    }
}
