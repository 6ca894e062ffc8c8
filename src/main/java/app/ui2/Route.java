/*
 * Common type for route values such as ShopId, with a shared Companion.
 */
package app.ui2;

public interface Route {
    RouteCompanion Companion = RouteCompanion.INSTANCE;
}
