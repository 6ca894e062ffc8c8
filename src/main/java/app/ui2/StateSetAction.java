/*
 * A no-argument callback that writes a fixed value into a state holder, chosen by kind.
 */
package app.ui2;

import app.ui.lists.UiHelpers;

public final class StateSetAction implements I2.a_2 {
    public final int kind;
    public final F.c0_2 state;

    public StateSetAction(F.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Kinds 0, 3, 5, 7, 8 and 9 store TRUE. Kinds 1, 2, 4 and 6 store FALSE, and kind 10
        // stores null. Kind 11 goes through UiHelpers.setBooleanState with true, and any other
        // kind, including negative values, does so with false.
        switch (this.kind) {
            case 0: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 1:
                this.state.setValue(Boolean.FALSE);
                return v2.Unit.a;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return v2.Unit.a;
            case 3: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 4: {
                Boolean b = Boolean.FALSE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 5: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 6: {
                Boolean b = Boolean.FALSE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 7: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 8: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 9: {
                Boolean b = Boolean.TRUE;
                this.state.setValue(b);
                return v2.Unit.a;
            }
            case 10:
                // Kind 10 is the only one that clears the state to null rather than to a Boolean.
                this.state.setValue(null);
                return v2.Unit.a;
            case 11:
                // Kinds 11 and up use UiHelpers.setBooleanState instead of calling setValue
                // directly.
                UiHelpers.setBooleanState(this.state, true);
                return v2.Unit.a;
            default:
                UiHelpers.setBooleanState(this.state, false);
                return v2.Unit.a;
        }
    }
}
