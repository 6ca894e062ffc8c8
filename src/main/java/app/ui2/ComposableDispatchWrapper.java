/*
 * Holds two captured arguments and a changed-flags value. When invoked with a Composer, it calls
 * one of three composables chosen by kind: 0 draws ButtonKt.IconBox, 1 draws ButtonKt.Label, and
 * any other value draws Base64Url.CatalogEntry. The constructor takes the flags first and the kind
 * second, so callers must pass them in that order. Each captured argument is cast to the type that
 * branch's composable expects.
 */
package app.ui2;

import app.catalog.App;
import app.composable.RecomposeScope;
import app.core.Unit;
import app.runtime.ComposeRuntimeKt;
import app.runtime.Composer;
import app.screens.Base64Url;
import app.task.BiFunction;
import app.textstyle.TextStyle;
import R.Modifier;
import pm.zappy.shared.catalog.CatalogStore;

public final class ComposableDispatchWrapper implements BiFunction {
    public final int kind;
    public final Object $title;
    public final Object $item;
    public final int $$changed;

    public ComposableDispatchWrapper(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.$title = obj;
        this.$item = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, so the lowest bit is
                // always set; a stored 6, for example, is passed on as 7.
                ButtonKt.IconBox((TextStyle) this.$title, (RecomposeScope) this.$item, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                ButtonKt.Label((String) this.$title, (Modifier) this.$item, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                Base64Url.CatalogEntry((CatalogStore) this.$title, (App) this.$item, composer, ComposeRuntimeKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
