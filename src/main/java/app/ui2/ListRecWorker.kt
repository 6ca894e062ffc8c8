package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.ui2.MainScreen
import app.sync.AccountSession
import pm.zappy.list.core.ListRec

class ListRecWorker(
    private val kind: Int,
    val store: AccountSession,
    private val rec: ListRec,
) : suspend (CoroutineScope) -> Unit {
    constructor(store: AccountSession, rec: ListRec, continuation: Any?, kind: Int) : this(kind, store, rec)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Kinds 1 and 3 both clear completed items. Any kind outside 0 to 4 deletes the list and
        // goes back to the home page instead of leaving the list's page.
        when {
            ((kind) == 0) -> {
                // Switches the mode: recurring lists become "simple" and all others become
                // "recurring".
                store.setNowStatus(rec, if (rec.isRecurring()) "simple" else "recurring")
            }
            ((kind) == 1) -> {
                store.clearCompleted(rec)
            }
            ((kind) == 2) -> {
                store.deleteList(rec)
                MainScreen.accounts.pop()
            }
            ((kind) == 3) -> {
                store.clearCompleted(rec)
            }
            ((kind) == 4) -> {
                store.recordShopping(rec)
                MainScreen.accounts.pop()
            }
            else -> {
                store.deleteList(rec)
                MainScreen.accounts.reset()
            }
        }
    }
}
