/*
 * Composable body that forwards the close-button flag, the content and the scroll flag to
 * ButtonKt.Switch, skipping the whole group when nothing changed.
 */
package app.ui2;

import app.core.Unit;
import app.runtime.Composer;
import app.task.BiFunction;
import app.task.Transform;

public final class SheetContentWrapper implements BiFunction {
    public final boolean $showCloseButton;
    public final Transform $content;
    public final boolean $isContentScrollable;

    public SheetContentWrapper(boolean z, Transform transform, boolean z2) {
        this.$showCloseButton = z;
        this.$content = transform;
        this.$isContentScrollable = z2;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags of 6 give 6 & 3 = 2, so with skipping allowed nothing is redrawn; flags of 7 give
        // 3 and reach the Switch call.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonKt.Switch(this.$showCloseButton, this.$content, this.$isContentScrollable, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
