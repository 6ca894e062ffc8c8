// Stand-in for Jetpack Compose material3's typography tokens under their obfuscated holder E.j_2 (text styles).
package E;

public final class j_2 {
    private j_2() {
    }

    public static final y0.TextStyle d = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(57), null, null, 0L, null, 0L);
    public static final y0.TextStyle e = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(45), null, null, 0L, null, 0L);
    public static final y0.TextStyle f = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(36), null, null, 0L, null, 0L);
    public static final y0.TextStyle g = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(32), null, null, 0L, null, 0L);
    public static final y0.TextStyle h = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(28), null, null, 0L, null, 0L);
    public static final y0.TextStyle i = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(24), null, null, 0L, null, 0L);
    public static final y0.TextStyle m = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(22), null, null, 0L, null, 0L);
    public static final y0.TextStyle n = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(16), null, null, 0L, null, 0L);
    public static final y0.TextStyle o = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(14), null, null, 0L, null, 0L);
    public static final y0.TextStyle a = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(16), null, null, 0L, null, 0L);
    public static final y0.TextStyle b = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(14), null, null, 0L, null, 0L);
    public static final y0.TextStyle c = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(12), null, null, 0L, null, 0L);
    public static final y0.TextStyle j = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(14), null, null, 0L, null, 0L);
    public static final y0.TextStyle k = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(12), null, null, 0L, null, 0L);
    public static final y0.TextStyle l = new y0.TextStyle(0L, androidx.compose.ui.text.TextUnits.sp(11), null, null, 0L, null, 0L);
}
