// Stand-in for Jetpack Compose's Rect under its obfuscated name X.b_2.
package X;

public class b_2 {
}
