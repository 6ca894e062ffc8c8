/*
 * Builds two N.a_2 wrappers once, at class load, around invite lambdas from ShareLambdas, each
 * with its own fixed key.
 */
package app.ui2;

// Cached composable lambdas
public abstract class InviteLambdas {

    public static final N.a_2 lambda1;

    public static final N.a_2 lambda2;

    static {
        lambda1 = new N.a_2(-1678120716, ShareLambdas.inviteLambda1, false);
        lambda2 = new N.a_2(1492802524, ShareLambdas.inviteLambda2, false);
    }
}
