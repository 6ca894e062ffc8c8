/*
 * Records one ButtonKt.SelectionCard call's selection state, modifier, leading icon and content so
 * invoke can compose the card again with the composer it is given.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart block of {@link ButtonKt#SelectionCard}: composes it again with the arguments of its last call. */
public final class SelectionCardRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final boolean selected;
    private final R.Modifier modifier;
    private final app.packs.Icon leadingIcon;
    private final lambda.ComposableLambda content;
    private final int changed;
    private final int kind;

    public SelectionCardRestart(boolean selected, R.Modifier modifier, app.packs.Icon leadingIcon, lambda.ComposableLambda content, int changed, int kind) {
        this.selected = selected;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        runtime.Composer c = (runtime.Composer) composer;
        // The arguments go back in declaration order, the restart's flags argument is not read,
        // and changed passes through again first.
        ButtonKt.SelectionCard(selected, modifier, leadingIcon, content, c, again(changed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Ors 1 into changed before F.d_2.U, so a mask of 4 arrives as 5.
     */
    private static int again(int changed) {
        return F.d_2.U(changed | 1);
    }
}
