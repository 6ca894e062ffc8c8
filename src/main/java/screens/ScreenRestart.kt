package screens

import app.packs.BaseEncoder
import runtime.ComposeContext

/** The restart block of the pack screen ([BaseEncoder.packsScreen]): composes it again. */
@Suppress("UNUSED_PARAMETER")
class ScreenRestart(private val changed: Int, kind: Int, defaultsSkipped: Boolean) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, flags: Any?) {
        BaseEncoder.packsScreen(F.d_2.U(changed or 1), composer as ComposeContext)
    }
}
