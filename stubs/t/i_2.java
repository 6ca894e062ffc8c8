// Stand-in for Jetpack Compose's spacedBy alignment lambda under the name t.i_2: new i_2(kind, alignment);
// inert (the stand-in lays nothing out).
package t;

public final class i_2 {
    public i_2(int kind, int alignment) {
    }
}
