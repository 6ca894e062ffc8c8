// Stand-in for Coil's size.Size under its obfuscated name T1.g: a = width, b = height (Dimensions; a T1.a_2 holds
// pixels), c = Size.ORIGINAL.
package T1;

public final class g {
    public static final g c = new g(null, null);

    public final Object a;
    public final Object b;

    public g(Object width, Object height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return this == c ? "Size.ORIGINAL" : "Size(width=" + a + ", height=" + b + ")";
    }
}
