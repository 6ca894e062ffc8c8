/*
 * Immutable value holding twenty-two color strings. It shares eleven field names with Palette, has
 * no shadow, and adds paper, soft, ring, glow, field, halo and the danger and toast colors. The
 * constructor null-checks nineteen of them. equals, hashCode and toString each read all twenty-two
 * in declaration order, so two instances with matching strings are equal and hash alike.
 */
package theme;

import app.repo.Joiner;
import app.util.Hashing;

import J2.Intrinsics;

public final class ThemeValues {
    /**
     * paper seeds hashCode, which calls its hashCode directly, so the constructor's null check on
     * it is required.
     */
    public final String paper;
    public final String background;
    public final String surface;
    public final String hover;
    public final String border;
    public final String chip;
    public final String muted;
    public final String text;
    public final String ink;
    public final String onInk;
    public final String gradientStart;
    public final String gradientEnd;
    public final String soft;
    public final String ring;
    public final String glow;
    public final String field;

    public final String halo;

    /**
     * danger, dangerBorder and toastText are the only fields the constructor leaves unchecked, so
     * these three may be null. equals compares them null-aware, and hashCode hands them to
     * Hashing.combine instead of calling hashCode on them.
     */
    public final String danger;
    public final String dangerBorder;
    public final String toastBg;
    public final String toastText;

    /**
     * toastInk is checked non-null, which lets hashCode call its hashCode directly as the final
     * addend.
     */
    public final String toastInk;


    /**
     * Parameters arrive in field order. A failed check on gradientStart or gradientEnd reports the
     * names g1 and g2.
     */
    public ThemeValues(String paper, String background, String surface, String hover, String border, String chip, String muted, String text, String ink, String onInk, String gradientStart, String gradientEnd, String soft, String ring, String glow, String field, String halo, String danger, String dangerBorder, String toastBg, String toastText, String toastInk) {
        Intrinsics.checkNotNullParameter(paper, "paper");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(surface, "surface");
        Intrinsics.checkNotNullParameter(hover, "hover");
        Intrinsics.checkNotNullParameter(border, "border");
        Intrinsics.checkNotNullParameter(chip, "chip");
        Intrinsics.checkNotNullParameter(muted, "muted");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(ink, "ink");
        Intrinsics.checkNotNullParameter(onInk, "onInk");
        Intrinsics.checkNotNullParameter(gradientStart, "g1");
        Intrinsics.checkNotNullParameter(gradientEnd, "g2");
        Intrinsics.checkNotNullParameter(soft, "soft");
        Intrinsics.checkNotNullParameter(ring, "ring");
        Intrinsics.checkNotNullParameter(glow, "glow");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(halo, "halo");
        Intrinsics.checkNotNullParameter(toastBg, "toastBg");
        Intrinsics.checkNotNullParameter(toastInk, "toastInk");
        this.paper = paper;
        this.background = background;
        this.surface = surface;
        this.hover = hover;
        this.border = border;
        this.chip = chip;
        this.muted = muted;
        this.text = text;
        this.ink = ink;
        this.onInk = onInk;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.soft = soft;
        this.ring = ring;
        this.glow = glow;
        this.field = field;
        this.halo = halo;
        this.danger = danger;
        this.dangerBorder = dangerBorder;
        this.toastBg = toastBg;
        this.toastText = toastText;
        this.toastInk = toastInk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeValues)) {
            return false;
        }
        ThemeValues themeValues = (ThemeValues) obj;
        // Compares every field with null-aware equality in declaration order and returns false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.paper, themeValues.paper) || !Intrinsics.areEqual(this.background, themeValues.background) || !Intrinsics.areEqual(this.surface, themeValues.surface) || !Intrinsics.areEqual(this.hover, themeValues.hover) || !Intrinsics.areEqual(this.border, themeValues.border) || !Intrinsics.areEqual(this.chip, themeValues.chip) || !Intrinsics.areEqual(this.muted, themeValues.muted) || !Intrinsics.areEqual(this.text, themeValues.text) || !Intrinsics.areEqual(this.ink, themeValues.ink) || !Intrinsics.areEqual(this.onInk, themeValues.onInk) || !Intrinsics.areEqual(this.gradientStart, themeValues.gradientStart) || !Intrinsics.areEqual(this.gradientEnd, themeValues.gradientEnd) || !Intrinsics.areEqual(this.soft, themeValues.soft) || !Intrinsics.areEqual(this.ring, themeValues.ring) || !Intrinsics.areEqual(this.glow, themeValues.glow) || !Intrinsics.areEqual(this.field, themeValues.field) || !Intrinsics.areEqual(this.halo, themeValues.halo) || !Intrinsics.areEqual(this.danger, themeValues.danger) || !Intrinsics.areEqual(this.dangerBorder, themeValues.dangerBorder) || !Intrinsics.areEqual(this.toastBg, themeValues.toastBg) || !Intrinsics.areEqual(this.toastText, themeValues.toastText) || !Intrinsics.areEqual(this.toastInk, themeValues.toastInk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from paper's hash times 31, folds each following field through Hashing.combine
        // with 31 in declaration order, and adds toastInk's hash last. The fields that decide
        // equals are the same ones fed in here.
        return this.toastInk.hashCode() + Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(this.paper.hashCode() * 31, 31, this.background), 31, this.surface), 31, this.hover), 31, this.border), 31, this.chip), 31, this.muted), 31, this.text), 31, this.ink), 31, this.onInk), 31, this.gradientStart), 31, this.gradientEnd), 31, this.soft), 31, this.ring), 31, this.glow), 31, this.field), 31, this.halo), 31, this.danger), 31, this.dangerBorder), 31, this.toastBg), 31, this.toastText);
    }

    @Override
    public final String toString() {
        // The output begins with Values( rather than the class name and labels the gradient fields
        // g1 and g2. A null danger, dangerBorder or toastText prints as null.
        StringBuilder sb = new StringBuilder("Values(paper=");
        sb.append(this.paper);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", surface=");
        sb.append(this.surface);
        sb.append(", hover=");
        sb.append(this.hover);
        sb.append(", border=");
        sb.append(this.border);
        sb.append(", chip=");
        sb.append(this.chip);
        sb.append(", muted=");
        sb.append(this.muted);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", ink=");
        sb.append(this.ink);
        sb.append(", onInk=");
        sb.append(this.onInk);
        sb.append(", g1=");
        sb.append(this.gradientStart);
        sb.append(", g2=");
        sb.append(this.gradientEnd);
        sb.append(", soft=");
        sb.append(this.soft);
        sb.append(", ring=");
        sb.append(this.ring);
        sb.append(", glow=");
        sb.append(this.glow);
        sb.append(", field=");
        sb.append(this.field);
        sb.append(", halo=");
        sb.append(this.halo);
        sb.append(", danger=");
        sb.append(this.danger);
        sb.append(", dangerBorder=");
        sb.append(this.dangerBorder);
        sb.append(", toastBg=");
        sb.append(this.toastBg);
        sb.append(", toastText=");
        sb.append(this.toastText);
        sb.append(", toastInk=");
        // The last field and the closing parenthesis go through Joiner.appendSuffix, whose String
        // result is returned as the whole text.
        return Joiner.appendSuffix(sb, this.toastInk, ")");
    }
}
