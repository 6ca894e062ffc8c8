/*
 * Renders one of two pieces of composable content for a ConfirmRequest, chosen by mode. Mode 0
 * shows a button whose click handler is cached in the composer and whose variant follows the
 * request's danger flag. Any other mode shows the request's text in the bodySmall style. Both
 * modes skip their content when the changed mask and composer.C() allow it, and both return
 * v2.Unit.a.
 */
package app.ui2;

public final class BannerContent implements I2.e {
    public final int mode;
    public final ConfirmRequest state;

    public BannerContent(ConfirmRequest state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                F.o_2 composer = (F.o_2) composerObj;
                // When the low two bits of the changed mask equal 2 and composer.C() returns true,
                // composer.P() is called and nothing is emitted; any other mask value, such as 0
                // or 3, falls through to building the button.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(1657949654);
                    ConfirmRequest request = this.state;
                    boolean changed = composer.f(request);
                    Object cached = composer.L();
                    // The click handler is rebuilt only when composer.f reports that the request
                    // changed or the slot still holds the F.k_2.a sentinel. It is then stored with
                    // e0, so later passes with the same request reuse the cached instance.
                    if (changed || cached == F.k_2.a) {
                        cached = new app.image.compose.ActionLambdas(7, request);
                        composer.e0(cached);
                    }
                    I2.a_2 onClick = (I2.a_2) cached;
                    composer.q(false);
                    // A request with danger set gets DangerSolid; any other request gets Primary.
                    ButtonKt.Button(onClick, request.danger ? ButtonVariant.DangerSolid : ButtonVariant.Primary, null, false, null, null, 0.0f, N.f_2.b(-65760549, new ButtonContent(3, request), composer), composer, 12582912, 124);
                }
                return v2.Unit.a;
            }
            default: {
                F.o_2 composer = (F.o_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ButtonKt.StyledText(this.state.text, TextStyles.bodySmall, null, 0L, null, 0, false, false, composer, 48, 252);
                }
                return v2.Unit.a;
            }
        }
    }
}
