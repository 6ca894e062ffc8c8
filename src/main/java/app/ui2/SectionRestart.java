/*
 * Keeps the content of one ButtonKt.Section call and its changed mask so invoke can compose the
 * section again with the composer it receives.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#Section}: composes it again with the arguments of its last call. */
public final class SectionRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final lambda.ComposableLambda content;

    public SectionRestart(int changed, int kind, lambda.ComposableLambda content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // Only content and the rewritten mask reach ButtonKt.Section, and the flags argument is
        // ignored.
        ButtonKt.Section(content, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of changed before F.d_2.U.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
