package app.ui2;

/** The rekey screen's cached button content: the retry label (ButtonLambda2 kind 17). */
public abstract class RekeyLambdas {
    public static final N.a_2 buttonContent = new N.a_2(-1870552811, ButtonLambda2.retryButton, false);
}
