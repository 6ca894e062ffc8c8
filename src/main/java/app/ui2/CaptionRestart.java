package app.ui2;

/**
 * The restart block of {@link ButtonKt#OverlineText} (kind 1) and {@link ButtonKt#Title} (kind 0): composes it
 * again with the arguments of its last call.
 */
public final class CaptionRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String text;
    private final R.Modifier modifier;
    private final int changed;
    private final int defaults;
    private final int kind;

    public CaptionRestart(String text, R.Modifier modifier, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        int again = F.d_2.U(changed | 1);
        if (kind == 0) {
            ButtonKt.Title(text, modifier, c, again, defaults);
        } else {
            ButtonKt.OverlineText(text, modifier, c, again, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
