/*
 * Converts font sizes between sp and dp with two parallel tables of equal, non-zero length, where
 * fromSpValues[i] pairs with toDpValues[i]. Both directions pass the value and the two tables to
 * A3.c_2.l, with source and target arrays swapped for the reverse direction. Equality and hashing
 * compare the table contents, not array identity.
 */
package font.scale;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejecting tables of different lengths, or empty ones, up front means every index in one
        // table has a partner in the other.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertDpToSp(float dp) {
        return A3.c_2.l(dp, toDpValues, fromSpValues);
    }

    @Override
    public float convertSpToDp(float sp) {
        return A3.c_2.l(sp, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof FontScaleConverter)) return false;

        FontScaleConverter that = (FontScaleConverter) o;

        // Arrays.equals compares element by element, so two converters built from separate arrays
        // with the same values are equal.
        if (!Arrays.equals(fromSpValues, that.fromSpValues)) {
            return false;
        }
        return Arrays.equals(toDpValues, that.toDpValues);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public String toString() {
        return "FontScaleConverter{"
                + "fromSpValues=" + Arrays.toString(fromSpValues)
                + ", toDpValues=" + Arrays.toString(toDpValues)
                + '}';
    }
}
