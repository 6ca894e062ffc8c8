// Stand-in for Coil's size.Dimension.Pixels under its obfuscated name T1.a_2: c = px.
package T1;

public final class a_2 {
    public final int c;

    public a_2(int px) {
        this.c = px;
    }

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
