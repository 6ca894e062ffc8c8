// Stand-in for Jetpack Compose's DrawContext under its obfuscated name E1.m_2 (never drawn on in the
// stand-in): o = canvas, w = size, L = setSize, field d = transform.
package E1;

public class m_2 {
    public Object d = new A.Z_2(0);

    public Canvas o() {
        return new Canvas();
    }

    public long w() {
        return 0L;
    }

    public void L(long size) {
    }

    /** The draw context's canvas (save = e, restore = a); the stand-in draws nothing. */
    public static class Canvas {
        public void e() {
        }

        public void a() {
        }
    }
}
