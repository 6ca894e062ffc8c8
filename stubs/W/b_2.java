// Stand-in for Jetpack Compose's FocusDirection (boxed) under its obfuscated name W.b_2: a = the direction;
// static a = equals.
package W;

public class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }

    public static boolean a(int direction, int other) {
        return direction == other;
    }
}
