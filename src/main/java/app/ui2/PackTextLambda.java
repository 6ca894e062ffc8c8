/*
 * A two-argument callback that draws ButtonKt.SubtitleText again with its stored text, style,
 * modifier, flags, font family and padding, using the composer it receives.
 */
package app.ui2;

public final class PackTextLambda implements I2.e {
    public final String text;
    public final y0.F_2 style;
    public final R.p_2 modifier;
    public final int flags;
    public final D0.y_2 fontFamily;
    public final int maskFlags;
    public final int padding;

    public PackTextLambda(String str, y0.F_2 textStyle, R.p_2 modifier, int i, D0.y_2 fontFamily, int maskFlags, int padding) {
        this.text = str;
        this.style = textStyle;
        this.modifier = modifier;
        this.flags = i;
        this.fontFamily = fontFamily;
        this.maskFlags = maskFlags;
        this.padding = padding;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F.o_2 composer = (F.o_2) obj;
        ((Number) obj2).intValue();
        // maskFlags, not flags, feeds U, with bit 1 forced on; maskFlags 6 gives 7. The stored
        // flags go unchanged into SubtitleText's fourth argument.
        int iUpdateChangedFlags = F.d_2.U(this.maskFlags | 1);
        String str = this.text;
        y0.F_2 textStyle = this.style;
        R.p_2 modifier = this.modifier;
        D0.y_2 fontFamily = this.fontFamily;
        ButtonKt.SubtitleText(str, textStyle, modifier, flags, fontFamily, composer, iUpdateChangedFlags, this.padding);
        return v2.y_2.a;
    }
}
