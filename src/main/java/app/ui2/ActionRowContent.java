/*
 * Holds every argument of one PassphraseField call so the composer can run that call again later.
 * f passes them back unchanged, except that the changed flags get their low bit set first.
 */
package app.ui2;

/** Recomposition lambda for PassphraseScreen.PassphraseField: calls it again with the captured arguments. */
public final class ActionRowContent implements I2.e {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValue;
    public final String again;
    public final kotlin.jvm.functions.Function1 onAgain;
    public final String label;
    public final String againLabel;
    public final kotlin.jvm.functions.Function0 onSubmit;
    /**
     * The changed flags of the captured call. f ORs 1 into them and passes the result through
     * F.d_2.U instead of reusing them as they are.
     */
    public final int changed;
    /**
     * Passed through untouched on each rerun.
     */
    public final int defaults;

    public ActionRowContent(String value, kotlin.jvm.functions.Function1 onValue, String again, kotlin.jvm.functions.Function1 onAgain, String label, String againLabel,
                            kotlin.jvm.functions.Function0 onSubmit, int changed, int defaults) {
        this.value = value;
        this.onValue = onValue;
        this.again = again;
        this.onAgain = onAgain;
        this.label = label;
        this.againLabel = againLabel;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PassphraseScreen.PassphraseField(value, onValue, again, onAgain, label, againLabel, onSubmit, (F.o_2) composer,
                F.d_2.U(changed | 1), defaults);
        return v2.y_2.a;
    }
}
