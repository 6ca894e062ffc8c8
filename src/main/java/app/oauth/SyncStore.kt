package app.oauth

import app.packing.ListType
import pm.zappy.shared.lormerel.RemoteEntry

/** The account's repository as the list sync reads it: every decrypted record of a kind, and the repository's head. */
interface SyncStore {
    suspend fun fetchEntries(kind: ListType, transform: ((String) -> Boolean)?): List<RemoteEntry>

    /** The repository's latest commit revision, or null when it has none. */
    suspend fun currentHead(): String?
}
