/*
 * Keeps the full argument set of a ButtonKt.Button call, so the call can be repeated with whatever
 * Composer invoke receives. Only that Composer is new input; every other value comes from the
 * fields.
 */
package app.ui2;

import app.ui.layout.ContentPadding;
import R.Modifier;
import app.ui.runtime.ComposeRuntimeKt;
import app.ui.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes ButtonKt.Button with every captured argument, including color, padding and
 * elevation.
 */
public final class ButtonLambda implements Function2 {
    public final int $changed;

    /**
     * Passed through unchanged. Only $changed gets bit 0 set and goes through updateChangedFlags.
     */
    public final int $changedFlags;

    public final boolean $enabled;

    public final graphics.Color $color;

    public final ContentPadding $contentPadding;

    public final float $elevation;

    public final Function3 $content;

    public final Function0 $onClick;

    public final ButtonVariant $variant;

    public final Modifier $modifier;

    /**
     * Stores the values as given; nothing is checked for null here.
     */
    public ButtonLambda(Function0 onClick, ButtonVariant variant, Modifier modifier, boolean enabled, graphics.Color color, ContentPadding contentPadding, float elevation, Function3 content, int changed, int changedFlags) {
        this.$onClick = onClick;
        this.$variant = variant;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$color = color;
        this.$contentPadding = contentPadding;
        this.$elevation = elevation;
        this.$content = content;
        this.$changed = changed;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeRuntimeKt.updateChangedFlags($changed | 1);
        // $contentPadding is cast to layout.Padding at each call, so a ContentPadding of another
        // class throws ClassCastException here.
        ButtonKt.Button($onClick, $variant, $modifier, $enabled, $color, (layout.Padding) $contentPadding, $elevation, $content, composer, changed, $changedFlags);
        return Unit.INSTANCE;
    }
}
