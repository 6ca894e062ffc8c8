// Stands in for the merged static holder E1.f_2 (R8 merged members of several libraries under this name).
// Compose member: f0 = Int.sp (a packed TextUnit). Other libraries' members merged under this name go here too.
package E1;

public final class f_2 {
    private f_2() {
    }

    /** Coil: List.toImmutableList() (coil.util), a read-only copy. */
    public static java.util.List r0(java.util.List list) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<Object>(list));
    }

    /** Compose: Int.sp */
    public static long f0(int value) {
        return androidx.compose.ui.text.TextUnits.sp(value);
    }
}
