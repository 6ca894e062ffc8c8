/*
 * Pairs an int key with a Route as a value object: two entries are equal only when the keys match
 * and the routes compare equal under J2.k_2.a.
 */
package app.ui2;

public final class RouteEntry {
    public final int key;
    public final Route route;

    public RouteEntry(int i, Route route) {
        this.key = i;
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteEntry)) {
            return false;
        }
        RouteEntry routeEntry = (RouteEntry) obj;
        if (this.key != routeEntry.key) {
            return false;
        }
        if (!J2.k_2.a(this.route, routeEntry.route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key 2 with a route hash of 100 gives 100 + 62 = 162; a null route throws here.
        return this.route.hashCode() + (Integer.hashCode(this.key) * 31);
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", route=" + this.route + ")";
    }
}
