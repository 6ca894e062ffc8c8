/*
 * Holds one shared static Paint, built once with flag value 3.
 */
package app.imagecodec;

import android.graphics.Paint;

public abstract class PaintDefaults {
   public static final Paint paint = new Paint(3);
}
