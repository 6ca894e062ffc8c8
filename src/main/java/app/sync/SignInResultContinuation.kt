package app.sync

import android.net.Uri
import app.oauth.PdsClient
import app.packing.ListConfig

internal suspend fun AccountSession.completeSignIn(uri: Uri) {
    try {
        val atSession = lormerelClient.signIn(uri)
        setPassphraseLocked(false)
        // Only a ready session for the same DID swaps credentials in place; anything else runs the
        // full sign-in.
        if (session() == AuthState.Ready && atSession.session.did == getStatus()) {
            feedState = atSession
            keyStore = PdsClient(atSession, ListConfig.keys)
            activeFlag.value = false
            val acc = account
            if (acc != null) applyKeys(acc)
        } else {
            loadingState.value = AuthState.Loading
            accountSignedIn(atSession)
        }
    } catch (e: Exception) {
        errorState.value = StringResources.format(
            "app.signInFailed",
            "error" to ErrorText.format(e),
        )
        // A ready session stays up and shows the error; otherwise fall back to signed out.
        if (session() == AuthState.Ready) {
            val m = errorState.value!!
            addMessage(m, true)
        } else {
            loadingState.value = AuthState.SignedOut
        }
    }
}
