package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pm.zappy.list.core.ListRec

/** Saves [lists] as they are now, replacing the stored ones with the same ids. */
class ReplaceListsTask(
    private val session: AccountSession,
    private val lists: List<ListRec>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.pushListChanges(lists, emptyList())
    }
}
