/*
 * Keeps the text and changed flags of one Heading call and repeats that call when invoked with a
 * composer.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Heading}: composes it again with the arguments of its last call. */
public final class HeadingRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final String text;

    /**
     * The arguments arrive as changed, kind and text, and only changed and text reach Heading.
     */
    public HeadingRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        ButtonKt.Heading(text, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets the low bit before F.d_2.U, so an input of 2 goes in as 3.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
