package app.ui2;

/**
 * The restart block of {@link ButtonKt#Label} (kind 1: text, modifier) and {@link ButtonKt#IconBox} (kind 0:
 * style, content): composes it again with the arguments of its last call.
 */
public final class StyleRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object first;
    private final Object second;

    public StyleRestart(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        int again = F.d_2.U(changed | 1);
        if (kind == 0) {
            ButtonKt.IconBox((text.TextStyle) first, (lambda.ComposableLambda) second, c, again);
        } else {
            ButtonKt.Label((String) first, (R.Modifier) second, c, again);
        }
        return kotlin.Unit.INSTANCE;
    }
}
