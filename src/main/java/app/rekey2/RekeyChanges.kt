package app.rekey2

import oauth.PendingWrite
import pm.zappy.shared.sync.RekeyState

/** What one kind's re-keying does: the records to write again under the new key, then the record keys to delete. */
class RekeyChanges(val writes: List<PendingWrite>, val deletes: List<String>)

/** The re-keying state with a new [phase], or the count of calls [completedCalls] of [totalCalls] made so far. */
internal fun RekeyState.copy(
    phase: String = this.phase,
    completedCalls: Int = this.done,
    totalCalls: Int = this.total,
): RekeyState = RekeyState(phase, record, completedCalls, totalCalls, startedAt)
