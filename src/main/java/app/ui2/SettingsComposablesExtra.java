/*
 * Builds one static N.a_2 wrapper pairing a fixed key with WatchScreenContent.closeIconLarge and
 * false.
 */
package app.ui2;

public abstract class SettingsComposablesExtra {
    public static final N.a_2 headerLabelLambda;

    static {
        WatchScreenContent headerLabel = WatchScreenContent.closeIconLarge;
        headerLabelLambda = new N.a_2(-310952864, headerLabel, false);
    }
}
