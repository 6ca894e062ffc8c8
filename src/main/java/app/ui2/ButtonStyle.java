/*
 * Holds a button's label, weight, optional width and two flags, and resolves defaults from a
 * bitmask once at construction.
 */
package app.ui2;

public final class ButtonStyle {
    public final String label;
    public final float weight;
    public final Float width;
    public final boolean emphasized;
    public final boolean filled;

    // each set bit of mask means the matching argument takes its default
    public ButtonStyle(String label, float weight, Float width, boolean emphasized, int mask) {
        float weight1 = (mask & 2) != 0 ? 1.0F : weight;
        Float width1 = (mask & 4) != 0 ? null : width;
        boolean emphasized1 = (mask & 8) != 0 ? false : emphasized;
        // filled has no argument of its own: it is true exactly when bit 0x10 is set. So mask 0x10
        // alone gives filled true and keeps the other values as passed.
        boolean filled1 = (mask & 0x10) != 0;
        this.label = label;
        this.weight = weight1;
        this.width = width1;
        this.emphasized = emphasized1;
        this.filled = filled1;
    }
}
