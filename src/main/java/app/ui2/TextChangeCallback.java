/*
 * Writes each value it receives into one MutableState, and kind, fixed at construction, decides
 * how. Most kinds expect a String and store it as given. Kinds 7 and 20 expect an ErrorState and
 * store TRUE, and kind 6 expects a Signal and stores what its a() returns. Kind 1 rewrites the
 * text before storing it. g returns v2.y_2.a in every case.
 */
package app.ui2;

import reactive.Signal;

/**
 * Stores the received value in a MutableState.
 * Kind 1 normalizes the text to a "#"-prefixed code of at most 7 characters.
 */
public final class TextChangeCallback implements I2.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    /**
     * The int argument becomes kind. Values 0 to 21 have their own branches, and any other value
     * takes the default branch.
     */
    public TextChangeCallback(androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        kotlin.Unit unit = v2.y_2.a;
        // The raw state field is viewed as MutableState<Object> so that values of any type can be
        // written to it.
        androidx.compose.runtime.MutableState<Object> s = state;
        switch (kind) {
            // The String kinds cast first, so a non-String value throws ClassCastException before
            // J2.k_2.e runs or the state changes.
            case 21 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 20 -> {
                // The ErrorState itself is not stored; the state only becomes TRUE, and this class
                // never writes FALSE.
                J2.k_2.e((app.image.compose.ErrorState) value, "it");
                s.setValue(Boolean.TRUE);
                return unit;
            }
            case 19 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 18 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 17 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 16 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 15 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 14 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 13 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 12 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 11 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 10 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 9 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 8 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 7 -> {
                J2.k_2.e((app.image.compose.ErrorState) value, "it");
                s.setValue(Boolean.TRUE);
                return unit;
            }
            case 6 -> {
                // The state receives the result of signal.a(), not the Signal itself.
                Signal signal = (Signal) value;
                J2.k_2.e(signal, "it");
                s.setValue(signal.a());
                return unit;
            }
            case 5 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 4 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 3 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 2 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            case 1 -> {
                String text = (String) value;
                J2.k_2.e(text, "it");
                String handle = text;
                // The text goes through R2.p_2.d1 and toString before the "#" check.
                String clean = R2.p_2.d1(handle).toString();
                // When R2.w_2.w0 returns false for the cleaned text, "#" and false, a "#" is
                // prepended, so a cleaned "x" becomes "#x".
                if (!R2.w_2.w0(clean, "#", false)) {
                    clean = "#".concat(clean);
                }
                // The stored value is what R2.p_2.c1 returns for the possibly prefixed text and 7,
                // not that text itself.
                s.setValue(R2.p_2.c1(clean, 7));
                return unit;
            }
            case 0 -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
            // Kinds outside 0 to 21, such as 22 or -1, land here and are handled like the String
            // kinds.
            default -> {
                J2.k_2.e((String) value, "it");
                s.setValue((String) value);
                return unit;
            }
        }
    }


}
