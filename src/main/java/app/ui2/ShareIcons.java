/*
 * Builds six N.a_2 wrappers once, at class load, each with its own fixed integer key. Wrappers 1,
 * 2, 4 and 6 take lambdas from ShareLambdas; wrappers 3 and 5 take them from ShareContentLambdas.
 */
package app.ui2;

// Cached composable lambdas
public abstract class ShareIcons {
    public static final N.a_2 lambda1;

    public static final N.a_2 lambda2;

    public static final N.a_2 lambda3;

    public static final N.a_2 lambda4;

    public static final N.a_2 lambda5;

    public static final N.a_2 lambda6;

    static {
        lambda1 = new N.a_2(-14829854, ShareLambdas.shareIconsLambda1, false);
        lambda2 = new N.a_2(-1204622517, ShareLambdas.shareIconsLambda2, false);
        lambda3 = new N.a_2(950020788, ShareContentLambdas.shareIconsLambda3, false);
        lambda4 = new N.a_2(1186898522, ShareLambdas.shareIconsLambda4, false);
        lambda5 = new N.a_2(-1188310184, ShareContentLambdas.shareIconsLambda5, false);
        lambda6 = new N.a_2(-290019796, ShareLambdas.shareIconsLambda6, false);
    }
}
