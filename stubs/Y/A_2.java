// Stand-in for Jetpack Compose's LinearGradient under its obfuscated name Y.A_2:
// new A_2(colors, start, end, tileMode).
package Y;

public class A_2 extends graphics.LinearGradient {
    public A_2(Object colors, long start, long end, int tileMode) {
        super(colors, start, end, tileMode);
    }
}
