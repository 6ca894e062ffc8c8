// Stand-in for Jetpack Compose's FontFamily.Resolver under the name font.FontResolver.
package font;

public interface FontResolver {
}
