// Stand-in for Jetpack Compose's FontWeight (androidx.compose.ui.text.font): a weight, of every font weight
// type name the tree uses.
package androidx.compose.ui.text.font;

public final class FontWeight implements D0.y_2, D0.FontWeight, app.font.FontWeight, fonts.FontWeight {
    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }

    public static FontWeight of(int weight) {
        return new FontWeight(weight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
