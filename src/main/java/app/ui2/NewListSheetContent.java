/*
 * Restart wrapper that calls Base64Url.NewListSheet again with the captured sheet state, title,
 * description, create callback, enabled flag and submit label. The stored changed flags go through
 * updateChangedFlags with bit 0 set, and the stored defaults mask is passed unchanged.
 */
package app.ui2;

import app.composable.RecomposeScope;
import app.core.Unit;
import app.runtime.ComposeRuntimeKt;
import app.runtime.Composer;
import app.screens.Base64Url;
import app.task.BiFunction;
import app.task.Supplier;

public final class NewListSheetContent implements BiFunction {
    public final RecomposeScope $sheetState;
    public final String $title;
    public final String $description;
    public final Supplier $onCreate;
    public final boolean $submitEnabled;
    public final String $submitLabel;
    public final int $$changed;
    public final int $$default;

    public NewListSheetContent(RecomposeScope sheetState, String str, String str2, Supplier supplier, boolean z, String str3, int i, int i2) {
        this.$sheetState = sheetState;
        this.$title = str;
        this.$description = str2;
        this.$onCreate = supplier;
        this.$submitEnabled = z;
        this.$submitLabel = str3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored $$changed of 4, for example, is passed on as 5 before updateChangedFlags
        // processes it.
        Base64Url.NewListSheet(this.$sheetState, this.$title, this.$description, this.$onCreate, this.$submitEnabled, this.$submitLabel, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
