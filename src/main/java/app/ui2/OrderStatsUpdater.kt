/*
 * Applies one suggestion to a list: kind 0 adds the suggestion's name as a member, and any other
 * kind stores the suggestion's key in the list's hidden order stats with the current time.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.sync.AccountSession
import app.sync.copy
import app.packing.Suggestion
import pm.zappy.list.core.ListRec
import pm.zappy.list.core.OrderStats

class OrderStatsUpdater(
    private val kind: Int,
    val store: AccountSession,
    private val rec: ListRec,
    private val statsSource: Suggestion,
) : suspend (CoroutineScope) -> Unit {
    constructor(store: AccountSession, rec: ListRec, statsSource: Suggestion, continuation: Any?, kind: Int) :
        this(kind, store, rec, statsSource)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if ((kind) == 0) {
            this.store.addMember(rec, statsSource.name)
        } else {
            // A list with no stored stats starts from a default OrderStats.
            val old = this.store.orderStats()[rec.id] ?: OrderStats()
            // One timestamp is used for both the hidden entry and updatedAt.
            val now = System.currentTimeMillis()
            this.store.saveOrderStats(rec.id, old.copy(hidden = (old.hidden + (statsSource.key to now)), updatedAt = now))
        }
    }
}
