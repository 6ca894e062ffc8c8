// Stand-in for Jetpack Compose's Placeable.PlacementScope under its obfuscated name n0.C_2 (the stand-in
// places nothing).
package n0;

public interface C_2 {
}
