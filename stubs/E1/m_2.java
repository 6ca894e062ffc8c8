// Stand-in for Jetpack Compose's DrawContext under its obfuscated name E1.m_2 (never drawn on in the
// stand-in): o = canvas, w = size, L = setSize, field d = transform.
package E1;

public class m_2 {
    public Object d = new A.Z_2(0);

    public Object o() {
        return null;
    }

    public long w() {
        return 0L;
    }

    public void L(long size) {
    }
}
