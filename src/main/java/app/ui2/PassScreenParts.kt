package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Emit

// Small pieces the sign-in, passphrase, share and join screens build on: a layout node, a remembered value,
// a remembered coroutine scope of the composition.

/** A layout node of the given kind whose content composes inside it. */
internal inline fun Composer.emitNode(kind: String, modifier: Any? = null, content: () -> Unit) {
    Emit.begin(this, kind, modifier)
    content()
    Emit.end(this)
}

/** remember(inputs) { init() } in a group of its own. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Composer.rememberAt(key: Int, vararg inputs: Any?, init: () -> T): T {
    startReplaceGroup(key)
    var invalid = false
    for (input in inputs) invalid = changed(input) or invalid
    var value = rememberedValue()
    if (invalid || value === androidx.compose.runtime.ComposerImpl.EMPTY) {
        value = init()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}

/** rememberCoroutineScope(): a scope that lives as long as this place in the composition. */
internal fun Composer.rememberScope(key: Int): kotlinx.coroutines.CoroutineScope =
    rememberAt(key) { F.y_2(F.d_2.y(this)) }.d
