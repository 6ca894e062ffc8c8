package app.ui2

import kotlinx.coroutines.CoroutineScope
import app.sync.AccountSession
import app.sync.ErrorText as SyncUtils
import app.sync.copy
import pm.zappy.list.core.ListRec

/** Calls repository.addMember with list and item text. */
internal suspend fun addMemberToList(
    repository: AccountSession,
    rec: ListRec,
    label: String,
) {
    repository.addMember(rec, label)
}

/** Renames list and pushes the change when the normalized name is non-empty and differs. */
internal suspend fun renameList(
    repository: AccountSession,
    rec: ListRec,
    label: String,
) {
    // trim removes any leftover edge whitespace, so a whitespace-only label always ends up empty
    // and nothing is pushed.
    val name = SyncUtils.whitespace.replace(label, " ").trim()
    if (name.isNotEmpty() && name != rec.name) {
        // Only the renamed copy is sent, stamped with wall-clock millis, and the second list is
        // empty.
        repository.pushListChanges(
            listOf(
                rec.copy(name = name, updatedAt = System.currentTimeMillis()),
            ),
            emptyList(),
        )
    }
}

/** The list page's add (kind 0) and rename (kind 1) of [rec] with [label], as a task of the page. */
class ListRecUpdate(
    private val repository: AccountSession,
    private val rec: ListRec,
    private val label: String,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) addMemberToList(repository, rec, label) else renameList(repository, rec, label)
    }
}
