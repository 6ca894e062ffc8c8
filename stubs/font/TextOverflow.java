// Stand-in for Jetpack Compose's TextOverflow type under the name font.TextOverflow.
package font;

public interface TextOverflow {
}
