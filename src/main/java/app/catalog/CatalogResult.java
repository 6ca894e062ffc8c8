/*
 * Value object recording one catalog load: the app list, the CatalogSource it came from and an
 * optional fetch time, compared and hashed field by field.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CatalogResult {
    public final List apps;
    public final CatalogSource source;
    /**
     * Nullable; the Fallback result built in LoadCatalogCoroutine carries null.
     */
    public final Long fetchedAt;

    public CatalogResult(List apps, CatalogSource catalogSource, Long l) {
        this.apps = apps;
        this.source = catalogSource;
        this.fetchedAt = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogResult)) {
            return false;
        }
        CatalogResult that = (CatalogResult) other;
        if (!Intrinsics.areEqual(this.apps, that.apps) || this.source != that.source) {
            return false;
        }
        return Intrinsics.areEqual(this.fetchedAt, that.fetchedAt);
    }

    @Override
    public final int hashCode() {
        // apps and source are dereferenced directly, so both must be non-null. A null fetchedAt
        // hashes as 0.
        int result = (this.apps.hashCode() * 31) + this.source.hashCode();
        Long l = this.fetchedAt;
        return (result * 31) + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(apps=" + this.apps + ", source=" + this.source + ", fetchedAt=" + this.fetchedAt + ')';
    }
}
