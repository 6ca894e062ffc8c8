/*
 * Holds eight shared RecomposeScope values, created once when the class initialises. Each one
 * pairs a fixed numeric key with an entry from ButtonLambda2 or WatchScreenContent and passes
 * false as the third argument. Callers read the fields directly.
 */
package app.ui2;

import lambdas.RecomposeScope;

/**
 * The class is abstract and has only static members, so it serves as a holder and is never
 * instantiated.
 */
public abstract class TextStyleDefaults {
    public static final RecomposeScope bodyTextStyle;
    public static final RecomposeScope captionTextStyle;
    public static final RecomposeScope labelTextStyle;
    public static final RecomposeScope largeTextStyle;
    public static final RecomposeScope mediumTextStyle;
    public static final RecomposeScope overlineTextStyle;
    public static final RecomposeScope smallTextStyle;
    public static final RecomposeScope titleTextStyle;

    static {
        ButtonLambda2 buttonLambda2 = ButtonLambda2.titleContent;
        titleTextStyle = new RecomposeScope(-1083334492, buttonLambda2, false);
        ButtonLambda2 buttonLambda22 = ButtonLambda2.bodyContent;
        bodyTextStyle = new RecomposeScope(511313674, buttonLambda22, false);
        ButtonLambda2 buttonLambda23 = ButtonLambda2.labelContent;
        labelTextStyle = new RecomposeScope(1323286435, buttonLambda23, false);
        ButtonLambda2 buttonLambda24 = ButtonLambda2.captionContent;
        captionTextStyle = new RecomposeScope(-1856272550, buttonLambda24, false);
        // The next three fields wrap WatchScreenContent entries instead of ButtonLambda2 ones. The
        // entry each field wraps is named differently from the field: largeTextStyle holds
        // captionLabel.
        WatchScreenContent watchScreenContent = WatchScreenContent.captionLabel;
        largeTextStyle = new RecomposeScope(-1689269676, watchScreenContent, false);
        WatchScreenContent watchScreenContent2 = WatchScreenContent.disabledText;
        mediumTextStyle = new RecomposeScope(1296195248, watchScreenContent2, false);
        WatchScreenContent watchScreenContent3 = WatchScreenContent.smallLabel;
        smallTextStyle = new RecomposeScope(1163016551, watchScreenContent3, false);
        ButtonLambda2 buttonLambda25 = ButtonLambda2.overlineContent;
        overlineTextStyle = new RecomposeScope(1150931839, buttonLambda25, false);
    }
}
