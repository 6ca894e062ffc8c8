/*
 * Keeps the arguments of a LabeledIconButton call so the call can be repeated with a supplied
 * Composer. Text, icon, the two flags, the modifier and onClick are passed along as stored.
 */
package app.ui2;

import app.packs.Icon;
import R.Modifier;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ButtonKt.LabeledIconButton with the captured arguments.
 */
public final class ContentLambda implements Function2 {
    public final int $changed;

    /**
     * Passed through unchanged. Only $changed has bit 0 set and goes through updateChangedFlags
     * before the call.
     */
    public final int $changedFlags;

    public final boolean $enabled;

    public final boolean $readOnly;

    public final Icon $icon;

    public final String $text;

    public final Modifier $modifier;

    public final Function0 $onClick;

    /**
     * Stores each value without checks. The order of the stored values matches the order
     * LabeledIconButton takes them in.
     */
    public ContentLambda(String text, Icon icon, boolean enabled, boolean readOnly, Modifier modifier, Function0 onClick, int changed, int changedFlags) {
        this.$text = text;
        this.$icon = icon;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer n0_ = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeRuntimeKt.updateChangedFlags($changed | 1);
        Function0 onClick = $onClick;
        int changedFlags = $changedFlags;
        ButtonKt.LabeledIconButton($text, $icon, $enabled, $readOnly, $modifier, onClick, n0_, updateChangedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
