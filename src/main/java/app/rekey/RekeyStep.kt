package app.rekey

import androidx.compose.runtime.MutableState
import app.sync.AccountSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.Member
import pm.zappy.list.core.PendingInvite

/**
 * Share and account steps the settings and share screens launch on the model's scope (SyncAction kinds 7, 11, 12):
 * mode 1 erases the account's data on this phone and on the PDS (first is the error text, second the busy flag,
 * which SyncAction has already cleared and set); mode 3 removes the member second from the shared list first;
 * mode 4 revokes the pending invite second of the list first.
 */
class RekeyStep(
    private val session: AccountSession,
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            1 -> {
                val error = first as MutableState<String?>
                val busy = second as MutableState<Boolean>
                try {
                    session.restoreSession2()
                } catch (e: Exception) {
                    error.value = e.message
                } finally {
                    busy.value = false
                }
            }
            3 -> session.removeMember(first as ListRec, (second as Member).did)
            else -> {
                val list = first as ListRec
                session.listSync?.revokeInvite(list.id, (second as PendingInvite).rkey)
                session.refresh(true)
            }
        }
    }
}
