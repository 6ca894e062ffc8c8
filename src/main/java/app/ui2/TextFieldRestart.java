/*
 * Keeps the arguments of one TextField call and, when invoked with a composer, calls TextField
 * again with all of them in TextField's own order. The defaults mask is unchanged and the changed
 * mask is rebuilt by again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#TextField}: composes it again with the arguments of its last call. */
public final class TextFieldRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String value;
    private final Function1 onChange;
    private final R.Modifier modifier;
    private final String placeholder;
    private final boolean singleLine;
    private final int keyboardType;
    private final app.packs.Icon leadingIcon;
    /**
     * onChange and onDone are the callbacks of the last call; the same references are handed back,
     * so a restart does not pick up newer lambdas.
     */
    private final Function0 onDone;
    private final boolean compact;
    /**
     * changed and defaults are the bit masks of the call being restarted; defaults goes back
     * unchanged, so the same parameters are defaulted again.
     */
    private final int changed;
    private final int defaults;

    public TextFieldRestart(String value, Function1 onChange, R.Modifier modifier, String placeholder, boolean singleLine, int keyboardType, app.packs.Icon leadingIcon, Function0 onDone, boolean compact, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.keyboardType = keyboardType;
        this.leadingIcon = leadingIcon;
        this.onDone = onDone;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * value and placeholder are both Strings, and singleLine and compact are both booleans, so
     * swapping either pair in this call would still compile; the order must match TextField's
     * parameter list.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.TextField(value, onChange, modifier, placeholder, singleLine, keyboardType, leadingIcon, onDone, compact, c, again(changed), defaults);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the lowest bit of the saved mask, then passes it through F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
