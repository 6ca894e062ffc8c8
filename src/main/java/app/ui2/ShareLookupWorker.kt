/*
 * Runs as a coroutine body that resolves the handle typed into a share dialog to a profile and
 * picks the next step. It normalizes the text and fetches the profile with a JSON getter built on
 * the shared HTTP client. It then reports not found, rejects the current user or an existing
 * member, or stores the actor and sets the step to confirm. Lookup exceptions become a translated
 * message that carries the exception text.
 */
package app.ui2

import app.lormerel.ProfileFetcher
import app.lormerel.Actor
import app.lormerel.jsonGetSuspend
import app.text.normalize
import net.Http as Network
import app.sync.AccountSession
import app.i18n.tr as get
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.ShareInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class ShareLookupWorker(private val repository: AccountSession, private val info: ShareInfo, private val handleField: MutableState<String>, private val errorState: MutableState<String?>, private val foundState: MutableState<Actor?>, private val stepState: MutableState<String>, private val loadingState: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val value = handleField.value

            val client = Network.clientHolder.value
            val actor = ProfileFetcher.fetchProfile(value.normalize(), jsonGetSuspend(client))
            when {
                actor == null -> {
                    // The message shows the trimmed raw input, not the normalized form used for
                    // the lookup.
                    errorState.value = get("share.notFound", Pair("handle", handleField.value.trim()))
                    loadingState.value = false
                    return
                }
                // Sharing with oneself is rejected with the same already-member text.
                actor.did == repository.currentUserId() -> {
                    errorState.value = get("share.alreadyMember")
                    loadingState.value = false
                    return
                }
                // Only an actor missing from info.members reaches confirm; in the other branches
                // foundState is left untouched.
                info.members.none { it.did == actor.did } -> {
                    foundState.value = actor
                    stepState.value = "confirm"
                }
                else -> {
                    errorState.value = get("share.alreadyMember")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value =
                get("share.lookupFailed", Pair("error", e.message ?: ""))
        }
        // Not reached after the early returns, which clear loading themselves, or after
        // cancellation.
        loadingState.value = false
    }
}
