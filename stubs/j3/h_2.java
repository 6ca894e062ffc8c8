// Stands in for kotlinx.serialization.json.JsonBuilder under its obfuscated name j3.h_2, whose callers set its
// properties as fields (a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, g coerceInputValues; the
// letters follow the real class's declaration order). It holds the values a builder lambda sets; v1.E_2.c copies
// them onto the real JsonBuilder.
package j3;

import kotlinx.serialization.json.JsonBuilder;

public final class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean g;

    /** Starts from the real builder's current values. */
    public h_2(JsonBuilder from) {
        a = from.getEncodeDefaults();
        b = from.getExplicitNulls();
        c = from.getIgnoreUnknownKeys();
        g = from.getCoerceInputValues();
    }

    /** Writes the values back onto the real builder. */
    public void copyTo(JsonBuilder to) {
        to.setEncodeDefaults(a);
        to.setExplicitNulls(b);
        to.setIgnoreUnknownKeys(c);
        to.setCoerceInputValues(g);
    }
}
