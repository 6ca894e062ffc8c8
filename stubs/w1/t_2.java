// Stand-in for an R8-merged static holder w1.t_2. Coil member: j0 = getAllocationByteCountCompat(bitmap). Other
// libraries' members merged under this name go here too.
package w1;

public final class t_2 {
    private t_2() {
    }

    public static int j0(android.graphics.Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
