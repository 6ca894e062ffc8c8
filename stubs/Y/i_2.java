// Stand-in for Jetpack Compose's AndroidPath under its obfuscated name Y.i_2 (see Y.G_2).
package Y;

public class i_2 extends G_2 {
}
