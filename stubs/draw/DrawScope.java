// Stand-in for Jetpack Compose's DrawScope under the name draw.DrawScope: a type with the static
// drawRoundRect$default (the stand-in never draws).
package draw;

public class DrawScope {
    protected DrawScope() {
    }

    public static void drawRoundRect(Object scope, Object brush, long topLeft, long size, long cornerRadius, float alpha,
            Object style, int mask) {
    }
}
