package app.ui2;

import app.ui.lists.UiHelpers;
import app.ui.lambda.ComposableLambda;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables chosen by $$changed: 2 the lists page, 6 the rekey screen, 8 to 13 the
 * main screen's prompt, content, status cards and sheet.
 */
public final class WrappedLambda implements Function2 {
    public final int $$changed;

    public final int $changed;

    /**
     * Every branch stores the same value. The index is kept as given and the flags go to $changed.
     */
    public WrappedLambda(int changed, int index) {
        this.$$changed = index;
        switch (index) {
            case 4: {
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                this.$changed = changed;
                return;
            }
            case 14: {
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                this.$changed = changed;
                return;
            }
            default: {
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                this.$changed = changed;
                return;
            }
        }
    }

    public WrappedLambda(int changed, int index, boolean z) {
        this.$$changed = index;
        this.$changed = changed;
    }

    /**
     * The second argument is unboxed or class-checked and must be a non-null Integer. Its value is
     * not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = $changed;
        int index = $$changed;
        F.o_2 o_ = (F.o_2) obj;
        Integer flags = (Integer) obj2;
        // Some indices share a target: 8 and 9, and 12 and 13. Each call passes $changed
        // with its low bit set through updateChangedFlags.
        switch (index) {
            case 2:
                flags.intValue();
                HomeScreen.ListsScreen(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 6:
                flags.intValue();
                PassphraseScreen.RekeyScreen(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 8:
                flags.intValue();
                MainScreen.showPrompt(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 9:
                flags.intValue();
                MainScreen.showPrompt(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 10:
                flags.intValue();
                MainScreen.content(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 11:
                flags.intValue();
                MainScreen.updateStatus(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 12:
                flags.intValue();
                MainScreen.showSheet(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 13:
                flags.intValue();
                MainScreen.showSheet(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            default:
                // No caller restarts another kind: their composables (a pack canvas, logs, an info screen) are in
                // no file.
                throw new IllegalStateException("no composable for kind " + index);
        }
        return unit;
    }
}
