// Stand-in for Jetpack Compose's drawRect/drawCircle under the name drawing.DrawOps (Kotlin callers; the
// stand-in never draws).
package drawing;

public final class DrawOps {
    private DrawOps() {
    }

    public static void rect(float alpha, int mask, long color, long size, Object scope) {
    }

    public static void circle(float radius, int mask, long color, long center, Object scope) {
    }
}
