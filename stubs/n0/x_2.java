// Stand-in for Jetpack Compose's MeasureScope under its obfuscated name n0.x_2: f = layout(width, height, alignmentLines, placementBlock).
package n0;

public interface x_2 {
    w_2 f(int width, int height, java.util.Map alignmentLines, Object placementBlock);
}
