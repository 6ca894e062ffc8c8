/*
 * Labels where a CatalogResult's apps came from: network, cache or fallback.
 */
package app.catalog;

public enum CatalogSource {
    Network,
    Cache,
    Fallback;

    CatalogSource() {
    }
}
