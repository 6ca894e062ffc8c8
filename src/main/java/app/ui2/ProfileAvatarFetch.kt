package app.ui2

import android.net.Uri
import app.sync.AccountSession
import pm.zappy.shared.lormerel.Profile

/** Takes the handle from the profile (falling back to status), resolves it and passes a non-null Uri to onUri. */
internal suspend fun ProfileAvatarFetch(repository: AccountSession, onUri: (Uri) -> Unit) {
    val profile: Profile? = repository.profile
    // Without a profile, status is used, and a null status is resolved as an empty handle.
    val handle = profile?.handle ?: repository.status.orEmpty()
    val uri = repository.resolveHandle(handle)
    if (uri != null) onUri(uri)
}
