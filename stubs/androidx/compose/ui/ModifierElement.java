// Part of the Compose stand-in: the modifier elements the node tree keeps, for the tree's printout and
// for the driver that clicks, toggles, drags and types (everything else a modifier says is dropped).
package androidx.compose.ui;

public abstract class ModifierElement {
    /** A click handler (clickable, selectable, a button's onClick). */
    public static final class Click extends ModifierElement {
        public final Object onClick;
        public final boolean enabled;
        public final String label;

        public Click(Object onClick, boolean enabled, String label) {
            this.onClick = onClick;
            this.enabled = enabled;
            this.label = label;
        }

        @Override
        public String toString() {
            return enabled ? "clickable" : "clickable(disabled)";
        }
    }

    /** A two-state control: its value and the handler taking the new value. */
    public static final class Toggle extends ModifierElement {
        public final boolean value;
        public final Object onValueChange;
        public final boolean enabled;

        public Toggle(boolean value, Object onValueChange, boolean enabled) {
            this.value = value;
            this.onValueChange = onValueChange;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return "toggle=" + (value ? "on" : "off");
        }
    }

    /** A pointer-input block (drag gestures): run by the driver on a drag. */
    public static final class PointerInput extends ModifierElement {
        public final Object key;
        public final Object block;

        public PointerInput(Object key, Object block) {
            this.key = key;
            this.block = block;
        }

        @Override
        public String toString() {
            return "draggable";
        }
    }

    /** A focus-change handler. */
    public static final class FocusChanged extends ModifierElement {
        public final Object onFocusChanged;

        public FocusChanged(Object onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public String toString() {
            return "focusable";
        }
    }

    /** A semantics block or description (kept for the printout). */
    public static final class Semantics extends ModifierElement {
        public final String description;

        public Semantics(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return description == null ? "semantics" : "desc=\"" + description + "\"";
        }
    }
}
