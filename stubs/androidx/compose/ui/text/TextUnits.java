// Part of the Compose stand-in: packed TextUnit values (sp = 0x1_0000_0000 | float bits, as Compose packs
// them).
package androidx.compose.ui.text;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
