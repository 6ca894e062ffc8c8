package nav;

/**
 * A share-sheet button that first runs the sheet's own action (closing it), then its step: kind 4 leaves the
 * local-only mode for the sign-in screen (SessionAction 16, the sign-out step of a local session).
 */
public final class ActionCallback implements I2.a_2 {
    public final int kind;
    public final I2.a_2 onAction;

    public ActionCallback(int kind, I2.a_2 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object a() {
        this.onAction.invoke();
        new app.sync.SessionAction(global.Globals.app, 16).invoke();
        return v2.y_2.a;
    }
}
