// Stand-in for Jetpack Compose's MutableInteractionSource under its obfuscated name s.i_2.
package s;

public class i_2 extends interaction.MutableInteractionSource {
}
