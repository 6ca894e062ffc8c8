/*
 * Builds one N.a_2 wrapper once, at class load, around ShareContentLambdas.shareDialogLambda1 with
 * a fixed key.
 */
package app.ui2;

// Cached composable lambda
public abstract class ShareDialogLambdas {
    public static final N.a_2 lambda1;

    static {
        lambda1 = new N.a_2(-1740571212, ShareContentLambdas.shareDialogLambda1, false);
    }
}
