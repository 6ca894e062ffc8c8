// Part of the Compose stand-in: the measure policies of the built-in layouts (Row, Column, Box, …). The
// stand-in measures nothing; a policy only names the kind of node it is set on.
package androidx.compose.ui.layout;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    /** A measure policy under all its names, carrying the node kind. */
    public static final class Named implements MeasurePolicy, n0.v_2, t.s_2, t.d0_2, measure.MeasurePolicy,
            app.ui.measure.MeasurePolicy, t.MeasurePolicy, layout.ColumnPolicy, layout.RowPolicy, layout.ColumnMeasurePolicy,
            layout.RowMeasurePolicy, app.layout.ColumnMeasurePolicy, app.layout.RowMeasurePolicy,
            app.ui.layout.ColumnMeasurePolicy, app.ui.layout.RowMeasurePolicy {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public n0.w_2 a(n0.x_2 scope, java.util.List measurables, long constraints) {
            return null;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Named ROW = new Named("Row");
    public static final Named COLUMN = new Named("Column");
    public static final Named BOX = new Named("Box");
    public static final Named SPACER = new Named("Spacer");
}
