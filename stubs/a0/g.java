// Stand-in for Jetpack Compose's Stroke draw style under its obfuscated name a0.g: new g(width, cap, join, mask).
package a0;

public class g {
    public final float width;

    public g(float width, int cap, int join, int mask) {
        this.width = width;
    }
}
