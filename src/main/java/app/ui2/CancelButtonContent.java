/*
 * Two shared instances, told apart only by $id, draw the same cancel label for a Btn receiver.
 * Each branch checks the receiver and skips drawing through composer.P() when the flags test
 * allows it. Otherwise it calls ButtonKt.Label with the "common.cancel" string, then returns
 * v2.y_2.a.
 */
package app.ui2;

import app.i18n.StringResources;

public final class CancelButtonContent implements I2.f_2 {
    public static final CancelButtonContent cancelButton = new CancelButtonContent(0);
    public static final CancelButtonContent cancelButtonDefault = new CancelButtonContent(1);
    public final int $id;

    public CancelButtonContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                t.e0_2 Btn = (t.e0_2) obj;
                F.o_2 composer = (F.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                J2.k_2.e(Btn, "$this$Btn");
                // 16 & 17 is 16, so flags 16 leave the choice to composer.C(). Flags 0 or 17 give
                // 0 or 17 and always draw the label.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    ButtonKt.Label(StringResources.get("common.cancel"), null, composer, 0);
                }
                return v2.y_2.a;
            }
            // Any $id other than 0 lands here, including 1 from cancelButtonDefault; the body
            // matches case 0.
            default: {
                t.e0_2 Btn2 = (t.e0_2) obj;
                F.o_2 composer2 = (F.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                J2.k_2.e(Btn2, "$this$Btn");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    ButtonKt.Label(StringResources.get("common.cancel"), null, composer2, 0);
                }
                return v2.y_2.a;
            }
        }
    }
}
