package app.ui2;

/**
 * The draw block of {@link ButtonKt#IndeterminateSpinner}: a quarter arc in the theme's primary colour over a
 * faint track (the rotation is the canvas modifier's). The Compose stand-in runs no draw blocks.
 */
public final class SpinnerDraw implements app.task.Transform {
    public final ThemeSetup theme;
    public final int kind;

    public SpinnerDraw(ThemeSetup theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object apply(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "spinner";
    }
}
