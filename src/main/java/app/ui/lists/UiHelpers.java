package app.ui.lists;

/**
 * Helpers the list screens and their neighbours call: modifier shortcuts (clip, withShape, drawWith,
 * materialize), the handle alignments, a boolean state setter and Closeable.closeFinally.
 */
public final class UiHelpers {
    /** A handle that points right is anchored by its top-left corner. */
    public static final androidx.compose.ui.Alignment TOP_LEFT = androidx.compose.ui.Alignment.TopStart;
    /** A handle that points left is anchored by its top-right corner. */
    public static final androidx.compose.ui.Alignment TOP_RIGHT = androidx.compose.ui.Alignment.TopEnd;

    private UiHelpers() {
    }

    /** Modifier.clip(shape). */
    public static androidx.compose.ui.Modifier clip(Object modifier, Object shape) {
        return draw.CanvasKt.clip(modifier, shape);
    }

    /** Modifier.clip(shape), under the name the separators and cards use. */
    public static androidx.compose.ui.Modifier withShape(Object modifier, Object shape) {
        return draw.CanvasKt.clip(modifier, shape);
    }

    /** Modifier.drawBehind(onDraw). */
    public static androidx.compose.ui.Modifier drawWith(Object modifier, Object onDraw) {
        return androidx.compose.ui.draw.a_2.a(modifier, onDraw);
    }

    /** Resolves composed modifiers against the composer before the modifier is set on a node. */
    public static androidx.compose.ui.Modifier materialize(Object composer, Object modifier) {
        return ui.Materializer.materialize(composer, modifier);
    }

    public static void setBooleanState(F.c0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Closes the closeable, keeping cause as the primary failure when closing throws too. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        a.a_2.E(closeable, cause);
    }
}
