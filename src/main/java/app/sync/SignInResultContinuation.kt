package app.sync

import android.net.Uri
import app.oauth.PdsClient
import app.i18n.StringResources
import app.packing.ListScopes

/**
 * Completes sign-in from the uri given to lormerelClient.finishLogin. A Ready session for the same
 * did is updated in place. Any other result goes through login. A failure becomes a formatted
 * error.
 */
internal suspend fun AccountSession.completeSignIn(uri: Uri) {
    try {
        val atSession = lormerelClient.finishLogin(uri)
        setPassphraseLocked(false)
        // Same did while Ready: swap in the new session and PDS client without touching
        // loadingState.
        if (session() == AuthState.Ready && atSession.session.did == status) {
            session = atSession
            pdsClient = PdsClient(atSession, ListScopes.collections as ArrayList<String>)
            activeFlag.value = false
            val acc = account
            if (acc != null) applyKeys(acc)
        } else {
            loadingState.value = AuthState.Loading
            login(atSession)
        }
    } catch (e: Exception) {
        errorState.value = StringResources.format(
            "app.signInFailed",
            "error" to ErrorText.errorMessage(e),
        )
        // While Ready, the error is only shown as a message and the session stays; otherwise the
        // state falls back to SignedOut.
        if (session() == AuthState.Ready) {
            val m = errorState.value!!
            addMessage(m, true)
        } else {
            loadingState.value = AuthState.SignedOut
        }
    }
}
