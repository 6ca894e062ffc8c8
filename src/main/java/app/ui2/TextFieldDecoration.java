package app.ui2;

/**
 * The decoration of {@link ButtonKt#TextField}: a rounded box in the theme's field colours (its border in the
 * primary colour while focused) holding the placeholder in the muted colour while the value is empty, then the
 * field's own text.
 */
public final class TextFieldDecoration implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean compact;
    public final app.packs.Icon leadingIcon;
    public final androidx.compose.runtime.MutableState focused;
    public final String value;
    public final String placeholder;
    public final ThemeSetup theme;

    public TextFieldDecoration(boolean compact, app.packs.Icon leadingIcon, androidx.compose.runtime.MutableState focused,
            String value, String placeholder, ThemeSetup theme) {
        this.compact = compact;
        this.leadingIcon = leadingIcon;
        this.focused = focused;
        this.value = value;
        this.placeholder = placeholder;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object innerTextField, Object composerArg, Object changed) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        composer.startReplaceGroup(-1843021511);
        if (leadingIcon != null) {
            ButtonKt.Icon(leadingIcon, 18, null, theme.textMuted, 0.0F, false, false, composer, 48, 116);
        }
        if (value.isEmpty() && placeholder != null) {
            ButtonKt.StyledText(placeholder, compact ? TextStyles.bodySmall : TextStyles.bodyMedium, null, theme.textMuted,
                    null, 1, false, false, composer, 0, 240);
        }
        composer.end(false);
        androidx.compose.runtime.Lambdas.invoke(innerTextField, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
