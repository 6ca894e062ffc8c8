// Stand-in for Jetpack Compose's MutableInteractionSource under the name interaction.MutableInteractionSource
// (nothing is ever pressed in the stand-in).
package interaction;

public class MutableInteractionSource {
}
