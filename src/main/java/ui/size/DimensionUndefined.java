/*
 * A single marker a_2 value for a dimension without a known length; Size.UNDEFINED uses it for
 * both axes.
 */
package ui.size;

import k2.a_2;

public final class DimensionUndefined extends a_2 {
    public static final DimensionUndefined INSTANCE;

    static {
        DimensionUndefined dimensionUndefined = new DimensionUndefined();
        INSTANCE = dimensionUndefined;
    }

    /**
     * There is no equals override, so only identity matches.
     */
    public final String toString() {
        return "Dimension.Undefined";
    }
}
