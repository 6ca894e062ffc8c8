@file:JvmName("NavigationKt")

package app.nav

import app.persistent.BackStack
import app.ui2.Route

/** Opens [route] on top of the back stack, unless it is already the page on screen. */
fun navigateTo(backStack: BackStack, route: Route) {
    if (backStack.current() != route) {
        backStack.push(route)
    }
}
