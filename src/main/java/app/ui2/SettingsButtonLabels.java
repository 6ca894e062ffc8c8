package app.ui2;

/**
 * The labels of the settings buttons, each a ButtonLambda2 body wrapped once as a composable lambda:
 * lock, change passphrase and sign out in the account card, the local card's sign-in, and the custom
 * accent's apply button.
 */
public abstract class SettingsButtonLabels {
    public static final N.a_2 secondButtonLabel = new N.a_2(-1961617013, ButtonLambda2.lockButton, false);
    public static final N.a_2 revealButtonLabel = new N.a_2(-1283066386, ButtonLambda2.changePassphraseButton, false);
    public static final N.a_2 lastButtonLabel = new N.a_2(-604515759, ButtonLambda2.signOutButton, false);
    public static final N.a_2 localButtonLabel = new N.a_2(74034868, ButtonLambda2.localSignInButton, false);
    public static final N.a_2 actionLabel = new N.a_2(752585495, ButtonLambda2.chooseButton, false);
}
