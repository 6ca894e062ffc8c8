// Stand-in for Jetpack Compose's LayoutCoordinates under its obfuscated name p0.a0_2 (the stand-in lays
// nothing out, so it has no members).
package p0;

public interface a0_2 {
}
