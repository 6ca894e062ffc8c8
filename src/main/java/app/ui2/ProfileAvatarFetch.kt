package app.ui2

import android.net.Uri
import app.sync.AccountSession
import pm.zappy.shared.lormerel.Profile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Takes the handle from the profile (falling back to status), resolves it and passes a non-null Uri to onUri. */
class ProfileAvatarFetch(private val repository: AccountSession, private val onUri: (Uri) -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val profile: Profile? = repository.profile()
    // Without a profile, status is used, and a null status is resolved as an empty handle.
    val handle = profile?.handle ?: repository.status.orEmpty()
    val uri = repository.resolveHandle(handle)
    if (uri != null) onUri(uri)
}
}
