package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Un entry de changelog, parse depuis une section `## YYYY-MM-DD` d'un
 * fichier `CHANGELOG.md`. Les items sont les puces (`-`/`*`) sous la
 * date, dans l'ordre d'apparition.
 */
public final class ChangelogEntry {
    public final String date;
    public final List<String> items;

    public ChangelogEntry(String date, List<String> items) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(items, "items");
        this.date = date;
        this.items = items;
    }

    /**
     * Value equality over the date and the items list contents, so entries parsed from identical
     * sections compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChangelogEntry)) return false;
        ChangelogEntry o = (ChangelogEntry) other;
        if (!Intrinsics.areEqual(this.date, o.date)) return false;
        if (!Intrinsics.areEqual(this.items, o.items)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same fields as equals, keeping hashCode consistent with it.
        return this.items.hashCode() + (this.date.hashCode() * 31);
    }

    public String toString() {
        return "Entry(date=" + this.date + ", items=" + this.items + ")";
    }
}
