// Stand-in for Jetpack Compose's RoundRect under its obfuscated name X.c_2.
package X;

public class c_2 {
}
