package state

import android.net.Uri
import app.sync.AccountSession
import app.sync.completeSignIn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Finishes the sign-in the browser redirected back from with [uri]. */
class OAuthCallbackTask(
    private val app: AccountSession,
    private val uri: Uri,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.completeSignIn(uri)
    }
}
