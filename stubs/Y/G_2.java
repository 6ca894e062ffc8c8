// Stand-in for Jetpack Compose's Path under its obfuscated name Y.G_2; a = addRoundRect(path, roundRect)
// (the stand-in draws nothing).
package Y;

public class G_2 {
    public static void a(G_2 path, Object roundRect) {
    }
}
