/*
 * Wraps the icon of a navigation tab whose route is always HomeRoute and whose label key is
 * nav.lists; equality, hash and text come from the icon and that fixed route.
 */
package app.ui2;

import app.packs.Icon;
import J2.Intrinsics;

public final class NavTab {
    public final Icon icon;

    public NavTab(Icon icon) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavTab)) {
            return false;
        }
        NavTab navTab = (NavTab) obj;
        navTab.getClass();
        // This route check compares HomeRoute with itself, so equality comes down to the icon
        // alone.
        HomeRoute listsRoute = HomeRoute.INSTANCE;
        if (!listsRoute.equals(listsRoute)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, navTab.icon);
    }

    @Override
    public final int hashCode() {
        // Depends only on the icon, matching equals, so equal tabs hash alike; the constant only
        // offsets the value.
        return this.icon.hashCode() - 1506122833;
    }

    @Override
    public final String toString() {
        return "Tab(route=" + HomeRoute.INSTANCE + ", label=nav.lists, icon=" + this.icon + ")";
    }
}
