/*
 * Immutable value holding an accent's key, display name, main color and two gradient colors, with
 * equality, hashing and text all built from the same five fields.
 */
package theme;

import app.repo.Joiner;
import app.util.Hashing;

import J2.Intrinsics;

public final class Accent {
    public final String key;
    public final String name;
    public final String value;
    public final String gradientStart;
    public final String gradientEnd;

    /**
     * Only the gradient colors are null-checked, so key, name and value may be null, and equals,
     * hashCode and toString accept null for them.
     */
    public Accent(String key, String name, String value, String gradientStart, String gradientEnd) {
        Intrinsics.checkNotNullParameter(gradientStart, "g1");
        Intrinsics.checkNotNullParameter(gradientEnd, "g2");
        this.key = key;
        this.name = name;
        this.value = value;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accent)) {
            return false;
        }
        Accent accent = (Accent) obj;
        return Intrinsics.areEqual(this.key, accent.key) && Intrinsics.areEqual(this.name, accent.name) && Intrinsics.areEqual(this.value, accent.value) && Intrinsics.areEqual(this.gradientStart, accent.gradientStart) && Intrinsics.areEqual(this.gradientEnd, accent.gradientEnd);
    }

    @Override
    public final int hashCode() {
        // A null key contributes 0. gradientEnd is read directly because the constructor rejects
        // null for it. Equal accents hash alike, since the same five fields drive both methods.
        return this.gradientEnd.hashCode() + Hashing.combine(Hashing.combine(Hashing.combine((this.key == null ? 0 : this.key.hashCode()) * 31, 31, this.name), 31, this.value), 31, this.gradientStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Accent(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", g1=");
        sb.append(this.gradientStart);
        sb.append(", g2=");
        // The gradient fields print under the labels g1 and g2, the same names the constructor's
        // null checks report.
        return Joiner.appendSuffix(sb, this.gradientEnd, ")");
    }
}
