// Stand-in for Jetpack Compose's ImageBitmap under the name graphics.ImageHandle: a bitmap.
package graphics;

public class ImageHandle {
    public final android.graphics.Bitmap bitmap;

    public ImageHandle(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
