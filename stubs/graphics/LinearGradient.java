// Stand-in for Jetpack Compose's LinearGradient under the name graphics.LinearGradient:
// new LinearGradient(colors, start, end, tileMode).
package graphics;

public class LinearGradient extends Y.n_2 {
    public LinearGradient(Object colors, long start, long end, int tileMode) {
    }
}
