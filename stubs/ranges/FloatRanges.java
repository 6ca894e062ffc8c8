// Stands in for kotlin.ranges.RangesKt under the name ranges.FloatRanges: coerceAtMost(float, max).
package ranges;

public final class FloatRanges {
    private FloatRanges() {}

    public static float coerceAtMost(float value, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
