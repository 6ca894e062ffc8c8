/*
 * Renders one text-based screen or heading chosen by kind, passing the captured text. In every
 * branch the changed value is flags ORed with 1 and passed through F.d_2.U.
 */
package app.ui2;

import app.ui.lists.UiHelpers;

public final class TextLabelLambda implements I2.e {
    public final int kind;
    public final String text;
    public final int flags;

    /**
     * The parameter order (flags, kind, text) differs from the field order, so callers must pass
     * flags first.
     */
    public TextLabelLambda(int flags, int kind, String text) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        int kind = this.kind;
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // Kind 0 draws a section title and kind 1 a heading. Kinds 2 and 4 both open ShopScreen,
        // and kinds 3 and 5 both open ListScreen. Kind 6 opens JoinInviteScreen, and any other
        // value falls to StringResources.Content.
        switch (kind) {
            case 0: {
                int changed = F.d_2.U(this.flags | 1);
                v1.ListRows.SectionTitle(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 1: {
                int changed = F.d_2.U(this.flags | 1);
                ButtonKt.Heading(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 2: {
                int changed = F.d_2.U(this.flags | 1);
                // Kind 4 below makes this same call, so the two kinds behave identically.
                UiHelpers.ShopScreen(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 3: {
                int changed = F.d_2.U(this.flags | 1);
                // Kind 5 below repeats this ListScreen call with the same arguments.
                UiHelpers.ListScreen(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 4: {
                int changed = F.d_2.U(this.flags | 1);
                UiHelpers.ShopScreen(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 5: {
                int changed = F.d_2.U(this.flags | 1);
                UiHelpers.ListScreen(this.text, composer, changed);
                return v2.Unit.a;
            }
            case 6: {
                int changed = F.d_2.U(this.flags | 1);
                ShareSheetKt.JoinInviteScreen(this.text, composer, changed);
                return v2.Unit.a;
            }
            default: {
                int changed = F.d_2.U(this.flags | 1);
                // The default branch also catches negative kinds and any kind above 6.
                k2.StringResources.Content(this.text, composer, changed);
                return v2.Unit.a;
            }
        }
    }
}
