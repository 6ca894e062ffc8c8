// Stand-in for Jetpack Compose's Painter under its obfuscated name d0.b_2 (the stand-in paints nothing).
package d0;

public class b_2 implements graphics.Painter {
}
