/*
 * Holds Route's single companion instance, and the private constructor prevents others.
 */
package app.ui2;

/** Route's companion object. */
public final class RouteCompanion {
    public static final RouteCompanion INSTANCE = new RouteCompanion();

    private RouteCompanion() {
    }
}
