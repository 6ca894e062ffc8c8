package app.ui2

import app.sync.AccountSession
import app.sync.SyncUtils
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
