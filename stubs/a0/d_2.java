// Stand-in for Jetpack Compose's DrawScope under its obfuscated name a0.d_2. The stand-in never draws, so
// draw blocks are never run; these members only give their calls a target: e = size, Y = drawContext,
// x = drawCircle, Q = drawPath, r0 = drawRect(brush), and the statics i0 = drawPath$default,
// e0 = drawCircle(brush)$default, k = drawRoundRect(brush)$default.
package a0;

public interface d_2 {
    default long e() {
        return 0L;
    }

    default E1.m_2 Y() {
        return new E1.m_2();
    }

    default void x(long color, float radius, long center, int mask) {
    }

    default void Q(Object path, long color, float alpha, Object style, Object colorFilter, int blendMode) {
    }

    default void r0(Object brush, long topLeft, long size, float alpha, Object style, Object colorFilter, int mask) {
    }

    static void i0(d_2 scope, Object path, long color, float alpha, Object style, int mask) {
    }

    static void e0(d_2 scope, Object brush, float radius, long center, float alpha, Object style, int mask) {
    }

    static void k(d_2 scope, Object brush, long topLeft, long size, long cornerRadius, float alpha, Object style, int mask) {
    }

    /** drawCircle(brush, radius, center) (callers with a brush) */
    static void x(d_2 scope, Object brush, float radius, long center) {
    }

    /** drawPath$default(path, brush, alpha, style) (callers with a brush) */
    static void i0(d_2 scope, Object path, Object brush, float alpha, Object style, int mask) {
    }
}
