// Stand-in for Jetpack Compose's SpanStyle under the name typography.SpanStyle (15-argument $default
// constructor; the stand-in keeps no spans).
package typography;

public class SpanStyle {
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow, int mask) {
    }
}
