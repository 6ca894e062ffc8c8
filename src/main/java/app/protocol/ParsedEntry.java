package app.protocol;

import J2.k_2;

/**
 * An immutable pair of a Kind and a name. The kind is compared by identity, which is correct for
 * enum constants, and the name by value.
 */
public final class ParsedEntry {

    public final Kind kind;

    public final String name;

    public ParsedEntry(Kind kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParsedEntry)) return false;
        ParsedEntry other = (ParsedEntry) o;
        Kind kind = other.kind;
        if (this.kind != kind) return false;
        if (!k_2.a(this.name, other.name)) return false;
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier hash; for example, kind State with name "x" gives State.hashCode()*31 +
        // "x".hashCode(). The name must be non-null, or this throws.
        int hash = this.kind.hashCode() * 31;
        return this.name.hashCode() + hash;
    }

    public final String toString() {
        return "Parsed(kind=" + this.kind + ", name=" + this.name + ")";
    }
}
