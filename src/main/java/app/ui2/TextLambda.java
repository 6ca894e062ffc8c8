/*
 * Serves three restart targets, chosen by $$changed. The six-argument constructor fixes kind 2 and
 * stores an IconImage, a modifier and a Function3 for ButtonKt.EmptyState. The seven-argument
 * constructor takes the kind from its last parameter and stores strings, a list and a Function1
 * for showPicker (0) or showPickerList (1). $content, $text and $changed are untyped so both
 * layouts fit, and each branch casts them back.
 */
package app.ui2;

import app.content.IconImage;
import app.screens.PackSettingsScreen;
import R.Modifier;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextLambda implements Function2 {
    /**
     * Holds the changed flags. This field, not $changed, gets bit 0 set before each call.
     */
    public final int $extra;

    public final int $$changed;

    public final String $title;

    public final String $label;

    /**
     * Holds the IconImage in kind 2 and the current string in kinds 0 and 1.
     */
    public final Object $content;

    /**
     * Holds the Modifier in kind 2 and the item list in kinds 0 and 1.
     */
    public final Object $text;

    /**
     * Holds the callback: a Function1 in kinds 0 and 1, a Function3 in kind 2.
     */
    public final Function $changed;

    public TextLambda(IconImage icon, String str, String str2, Modifier modifier, Function3 function3, int i) {
        this.$$changed = 2;
        this.$content = icon;
        this.$title = str;
        this.$label = str2;
        this.$text = modifier;
        this.$changed = function3;
        this.$extra = i;
    }

    /**
     * The kind comes from i2. A value other than 0 or 1 sends invoke to the EmptyState branch,
     * whose casts expect the six-argument layout.
     */
    public TextLambda(String str, String str2, String str3, List list, Function1 function1, int i, int i2) {
        this.$$changed = i2;
        this.$title = str;
        this.$label = str2;
        this.$content = str3;
        this.$text = list;
        this.$changed = function1;
        this.$extra = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($$changed) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags($extra | 1);
                List items = (List) $text;
                Function1 onSelect = (Function1) $changed;
                PackSettingsScreen.showPicker($title, $label, (String) $content, items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags($extra | 1);
                // Kind 1 casts the list to ArrayList, so a List of another class stored through
                // this constructor throws ClassCastException here.
                ArrayList items = (ArrayList) $text;
                Function1 onSelect = (Function1) $changed;
                PackSettingsScreen.showPickerList($title, $label, (String) $content, items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            // Kind 2, and any value other than 0 or 1, lands here.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposeRuntimeKt.updateChangedFlags($extra | 1);
                Modifier modifier = (Modifier) $text;
                Function3 content = (Function3) $changed;
                ButtonKt.EmptyState((IconImage) $content, $title, $label, modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
