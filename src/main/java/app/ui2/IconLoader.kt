/*
 * Resolves the handle string held in Compose state through the account session, passes any
 * resulting Uri to the listener, then clears a flag.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.sync.AccountSession

class IconLoader(
    private val store: AccountSession,
    private val listener: ((android.net.Uri) -> Unit),
    private val uriState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) {
    suspend fun run() {
        val raw = uriState.value
        val uri = store.resolveHandle(raw)
        if (uri != null) {
            listener(uri)
        }
        // Cleared whether or not a Uri was found.
        flagState.value = false
    }
}
