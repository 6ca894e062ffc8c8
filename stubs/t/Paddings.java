// Stand-in for Jetpack Compose's PaddingValues(all) under the name t.Paddings.
package t;

public final class Paddings {
    private Paddings() {
    }

    public static t.Y_2 all(float all) {
        return new t.Y_2(all, all, all, all);
    }
}
