package app.ui2;

/**
 * A Route whose anchor is always null. Every Settings instance is therefore equal to every other,
 * hashes to 0, and prints as Settings(anchor=null).
 */
public final class Settings implements Route {
    public final String anchor = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Settings)) return false;
        Settings other = (Settings) obj;
        if (!J2.Intrinsics.a(this.anchor, other.anchor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String anchor = this.anchor;
        return anchor == null ? 0 : anchor.hashCode();
    }

    @Override
    public final String toString() {
        return app.repo.Joiner.join(new java.lang.StringBuilder("Settings(anchor="), this.anchor, ")");
    }
}
