// Stand-in for Jetpack Compose's ContentScale.Companion under its obfuscated holder n0.g (a = Crop; inert).
package n0;

public final class g {
    private g() {
    }

    public static final Scale a = new Scale("Crop");

    /** A content scale of every content scale type name the tree uses. */
    public static final class Scale implements n0.h_2, n0.f_2 {
        private final String name;

        Scale(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
