/*
 * Wraps content in ButtonKt.IconBox with a style copied from bodyMedium whose fourth argument is
 * ThemeUtils.bold when tinted and ThemeUtils.medium otherwise. The content goes in as
 * ComposeContent(2, content) under N.f_2.b with a fixed key.
 */
package app.ui2;

import app.ui.ComposeContent;

public final class TintedTextContent implements I2.e {
    public final boolean tinted;
    public final I2.f_2 content;

    public TintedTextContent(boolean tinted, I2.f_2 content) {
        this.tinted = tinted;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        F.o_2 composer = (F.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            ButtonKt.IconBox(
                    y0.F_2.a(TextStyles.bodyMedium, 0L, 0L, tinted ? ThemeUtils.bold : ThemeUtils.medium, null, null, 0L,
                            null, 0L, null, null, 16777211),
                    N.f_2.b(-484462093, new ComposeContent(2, content), composer), composer, 48);
        }
        return v2.y_2.a;
    }
}
