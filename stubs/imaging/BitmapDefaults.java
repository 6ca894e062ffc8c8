// Stands in for Coil's default bitmap config (coil.util) under the name imaging.BitmapDefaults: defaultConfig, the
// config the stand-in's default request options use (S1.c_2: ARGB_8888).
package imaging;

public final class BitmapDefaults {
    public static final android.graphics.Bitmap.Config defaultConfig = android.graphics.Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
