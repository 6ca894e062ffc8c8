// Stand-in for Jetpack Compose's vector-to-Color converter under the name material.ColorFromVector (inert).
package material;

public class ColorFromVector {
    public ColorFromVector(int kind, Object colorSpace) {
    }
}
