package app.persistent

import app.ui2.HomeRoute
import app.ui2.Route
import app.ui2.RouteEntry

/**
 * The app's navigation back stack: the routes shown, oldest first, each under a key of its own. It starts at,
 * and resets to, the home (lists) route; the last entry is the page on screen. Its list is snapshot state, so a
 * push or pop recomposes the screens that read it.
 */
class BackStack @Suppress("UNUSED_PARAMETER") constructor(mask: Int) {
    @JvmField
    val state: P.t_2<RouteEntry> = P.t_2()

    /** The same list as [state], under the names the screens read it by. */
    @JvmField
    val entries: P.t_2<RouteEntry> = state

    @JvmField
    val backStack: P.t_2<RouteEntry> = state

    private var nextKey = 0

    init {
        state.add(RouteEntry(nextKey++, HomeRoute.INSTANCE))
    }

    /** The route on screen. */
    fun current(): Route = state[state.size - 1].route

    fun push(route: Route) {
        state.add(RouteEntry(nextKey++, route))
    }

    /** Leaves the page on screen; the home entry is never popped. */
    fun pop() {
        if (state.size > 1) {
            state.removeAt(state.size - 1)
        }
    }

    /** Back to the home route alone. */
    fun reset() {
        while (state.size > 1) {
            state.removeAt(state.size - 1)
        }
        if (state[0].route != HomeRoute.INSTANCE) {
            state[0] = RouteEntry(nextKey++, HomeRoute.INSTANCE)
        }
    }

    /** reset() under the name the activity calls it by before a deep link's push. */
    fun m() = reset()

    /** After signing out, nothing but the home route stays. */
    fun onSignedOut() = reset()

    companion object {
        /** The app's one back stack (MainScreen.accounts); the model resets it on sign-out. */
        @JvmField
        val main = BackStack(1)
    }
}
