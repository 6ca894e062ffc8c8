// Stand-in for Jetpack Compose's BringIntoViewParent under the name scroll.ScrollParent, its modifier-local key
// (scroll.ScrollKeys.PARENT_KEY) and the default parent of a node without one (scroll.DefaultScrollParent). The
// stand-in lays nothing out, so nothing scrolls.
package scroll

interface ScrollParent {
    suspend fun bringChildIntoView(coordinates: Any?, bounds: Function0<*>)
}

object ScrollKeys {
    @JvmField
    val PARENT_KEY = Any()
}

@Suppress("UNUSED_PARAMETER")
class DefaultScrollParent(node: Any?) : ScrollParent {
    override suspend fun bringChildIntoView(coordinates: Any?, bounds: Function0<*>) {
    }
}
