/*
 * Replays one of four composables with arguments captured at construction, and kind chooses which
 * one. f casts its first argument to Composer and hands it to the target, together with the
 * captured changed value with its lowest bit set, passed through F.d_2.U. Which fields hold which
 * argument depends on kind, so every constructor call must match the casts in f.
 */
package app.ui2;

import app.ui.lists.UiHelpers;
import androidx.compose.runtime.Composer;
import R.Modifier;
import pm.zappy.list.core.ListRec;
import v2.Unit;

public final class ContentWrapper implements I2.e {
    public final Object composer;
    public final Object value;
    public final N.a_2 content;
    public final int changed;
    public final int kind;

    /**
     * The value and composer fields are generic holders and need not contain a Composer. For kind
     * 0, value must be a ListRec and composer a Modifier. For kind 1, they must be a String and an
     * I2.a_2. Any kind from 3 upward expects two Strings.
     */
    public ContentWrapper(Object obj, Object obj2, N.a_2 content, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.composer = obj2;
        this.content = content;
        this.changed = i;
    }

    /**
     * Fixes kind at 2 and stores the Modifier in the composer field and the supplier in value,
     * matching the casts in case 2.
     */
    public ContentWrapper(Modifier modifier, I2.a_2 supplier, N.a_2 content, int i) {
        this.kind = 2;
        this.composer = modifier;
        this.value = supplier;
        this.content = content;
        this.changed = i;
    }

    /**
     * The second argument must be a non-null Integer, because getClass() throws on null and the
     * cast fails for other types.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Re-invokes the wrapped composable chosen by kind with its captured arguments.
        switch (i) {
            case 0:
                // changed | 1 sets only the lowest bit, so a changed value of 6 becomes 7 and 7
                // stays 7.
                HomeScreen.ListCard((ListRec) this.value, (Modifier) this.composer, this.content, composer, F.d_2.U(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                HomeScreen.ActionItem((String) this.value, (I2.a_2) this.composer, this.content, composer, F.d_2.U(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                int flags = F.d_2.U(this.changed | 1);
                MainScreen.tabItem((R.p_2) this.composer, (I2.a_2) this.value, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                AccentParser.ThemeSetup((String) this.value, (String) this.composer, this.content, composer, F.d_2.U(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
