/*
 * Builds six static N.a_2 wrappers once in the static initializer. Each pairs a fixed int key with
 * false and a shared content instance from ButtonLambda2, CancelButtonContent or
 * WatchScreenContent.
 */
package app.ui2;

public abstract class SettingsComposables {
    public static final N.a_2 saveFallbackLambda;
    public static final N.a_2 cancelDefaultLambda;
    public static final N.a_2 cardButtonLambda;
    public static final N.a_2 cancelLambda;
    public static final N.a_2 cardButtonAltLambda;
    public static final N.a_2 spacerLambda;

    static {
        ButtonLambda2 saveFallbackButton = ButtonLambda2.saveFallbackButton;
        saveFallbackLambda = new N.a_2(1050938119, saveFallbackButton, false);
        // cancelDefaultLambda wraps the $id 1 instance and cancelLambda the $id 0 one; both draw
        // the same label.
        CancelButtonContent cancelButtonDefault = CancelButtonContent.cancelButtonDefault;
        cancelDefaultLambda = new N.a_2(-1026398779, cancelButtonDefault, false);
        // cardButtonLambda wraps WatchScreenContent.cancelButton, cardButtonAltLambda wraps
        // cancelButtonAlt and spacerLambda wraps spinner.
        WatchScreenContent cardButton = WatchScreenContent.cancelButton;
        cardButtonLambda = new N.a_2(1122059879, cardButton, false);
        CancelButtonContent cancelButton = CancelButtonContent.cancelButton;
        cancelLambda = new N.a_2(-38694947, cancelButton, false);
        WatchScreenContent cardButtonAlt = WatchScreenContent.cancelButtonAlt;
        cardButtonAltLambda = new N.a_2(2139014011, cardButtonAlt, false);
        WatchScreenContent spacer = WatchScreenContent.spinner;
        spacerLambda = new N.a_2(-786234187, spacer, false);
    }
}
