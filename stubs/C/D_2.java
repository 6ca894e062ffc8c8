// Stand-in for Jetpack Compose material3's MaterialTheme under its obfuscated holder C.D_2: a(colorScheme, shapes,
// typography, content, composer, changed) composes the content (the stand-in has no theme of its own).
package C;

public final class D_2 {
    private D_2() {
    }

    public static void a(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed) {
        androidx.compose.runtime.Lambdas.invoke(content, composer, (changed >> 9) & 0xe);
    }
}
