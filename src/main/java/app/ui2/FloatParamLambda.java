/*
 * Calls MainScreen.tabRow with the captured size and with flags ORed with 1, passed through
 * F.d_2.U.
 */
package app.ui2;

public final class FloatParamLambda implements I2.e {
    public final float size;
    public final int flags;

    public FloatParamLambda(float size, int flags) {
        this.size = size;
        this.flags = flags;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        F.o_2 composer = (F.o_2) composerObj;
        ((Integer) changedObj).intValue();
        MainScreen.tabRow(this.size, composer, F.d_2.U(this.flags | 1));
        return v2.Unit.a;
    }
}
