// Stand-in for Jetpack Compose's ColorFilter under its obfuscated name Y.k_2.
package Y;

public class k_2 {
}
