package app.ui2;

import java.util.Objects;

/** The settings route, opened at a section (anchor) or at the top (null). */
public final class Settings2 implements Route {
    public final String anchor;

    public Settings2(String anchor) {
        this.anchor = anchor;
    }

    public Settings2() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Settings2 && Objects.equals(anchor, ((Settings2) other).anchor);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(anchor);
    }

    @Override
    public String toString() {
        return "Settings(anchor=" + anchor + ")";
    }
}
