// Stand-in for androidx.activity's SystemBarStyle under its obfuscated name c.J_2: new J_2(nightMode,
// detectDarkMode) (R8 dropped the scrims: a dark style has transparent bars, a light one the default light
// scrim); b = detectDarkMode.
package c;

public final class J_2 {
    public final int a;
    public final kotlin.jvm.internal.Lambda b;

    public J_2(int nightMode, kotlin.jvm.internal.Lambda detectDarkMode) {
        this.a = nightMode;
        this.b = detectDarkMode;
    }

    /** The bar color for the given darkness. */
    int scrim(boolean dark) {
        return dark || a == 2 ? android.graphics.Color.TRANSPARENT : q_2.a;
    }
}
