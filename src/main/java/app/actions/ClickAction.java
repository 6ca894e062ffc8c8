package app.actions;

import app.ui2.MainScreen;
import app.ui2.TaskDispatcher;

/**
 * Clicks of the main screen's chrome: kind 5 a navigation tab (back to the lists), kind 6 the update
 * banner's install button (download, checksum, then the package installer; a failure shows a message).
 */
public final class ClickAction implements I2.a_2 {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        if (this.kind == 5) {
            MainScreen.accounts.reset();
        } else {
            MainScreen.signIn(new TaskDispatcher(global.Globals.updater, null, 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
