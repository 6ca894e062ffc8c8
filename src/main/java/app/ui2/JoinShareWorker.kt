package app.ui2

import app.sync.AccountSession
import app.i18n.tr as get
import androidx.compose.runtime.MutableState
import pm.zappy.shared.share.InviteRef

class JoinShareWorker(private val repository: AccountSession, private val invite: InviteRef, private val errorState: MutableState<String?>, private val joiningState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        try {
            val record = repository.joinByInvite(invite)
            val qNode = store

            // Clearing before adding leaves this join's action as the store's only entry.
            qNode.clear()
            qNode.add(ListShareAction(record))

            repository.addMessage(get("share.joinWaiting"))
        } catch (e: Exception) {
            errorState.value = repository.joinErrorMessage(e)
        }
        // Reached on success and on failure alike.
        joiningState.value = false
    }
}
