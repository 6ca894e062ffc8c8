package app.ui2;

import app.content.ContentScreens;
import app.lists.ListContent;
import app.res.StringResources;
import app.screens.PackSettingsScreen;
import app.ui.lists.UiHelpers;
import app.ui.lambda.ComposableLambda;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import app.util.InfoScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one of several composables chosen by $$changed. Values outside 0–14 fall to the
 * default, InfoScreen.show.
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
        Composer o_ = (Composer) obj;
        Integer flags = (Integer) obj2;
        // Some indices share a target: 3 and 4, 8 and 9, and 12 and 13. Each call passes $changed
        // with its low bit set through updateChangedFlags.
        switch (index) {
            case 0:
                flags.intValue();
                PackSettingsScreen.showCanvas(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 1:
                flags.intValue();
                PackSettingsScreen.showSettings(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 2:
                flags.intValue();
                PackSettingsScreen.showListsScreen(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 3: {
                flags.getClass();
                int updated = ComposeRuntimeKt.updateChangedFlags(i | 1);
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                ListContent.showRows(updated, o_);
                break;
            }
            case 4: {
                flags.getClass();
                int updated = ComposeRuntimeKt.updateChangedFlags(i | 1);
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                ListContent.showRows(updated, o_);
                break;
            }
            case 5:
                flags.intValue();
                ContentScreens.showContent(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 6:
                flags.intValue();
                RekeyScreen.show(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 7:
                flags.intValue();
                UiHelpers.showLogs(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 8:
                flags.intValue();
                ScreenPanels.showFooter(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 9:
                flags.intValue();
                ScreenPanels.showFooter(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 10:
                flags.intValue();
                ScreenPanels.showBody(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 11:
                flags.intValue();
                ScreenPanels.showHeader(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 12:
                flags.intValue();
                ScreenPanels.showDivider(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 13:
                flags.intValue();
                ScreenPanels.showDivider(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
            case 14: {
                flags.getClass();
                int updated = ComposeRuntimeKt.updateChangedFlags(i | 1);
                ComposableLambda lambda = ComposableSingletons.headerLambda;
                StringResources.showStrings(updated, o_);
                break;
            }
            default:
                flags.intValue();
                InfoScreen.show(ComposeRuntimeKt.updateChangedFlags(i | 1), o_);
                break;
        }
        return unit;
    }
}
