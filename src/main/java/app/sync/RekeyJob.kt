package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.shared.sync.RekeyState

/** Shows the re-keying's progress from [state]; [waiting] while it waits for the network. */
class RekeyJob(
    private val session: AccountSession,
    private val state: RekeyState,
    private val waiting: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A change that started again stays marked so.
        val resumed = session.rekeyProgress.value?.active == true
        session.setRekeyProgress(RekeyProgress(state.done, state.total, 40, state.phase, null, resumed, waiting = waiting))
    }
}
