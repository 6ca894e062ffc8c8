/*
 * Fetches every remote entry of the State list type from the store.
 */
package app.sync2

import app.oauth.SyncStore
import app.packing.ListType

internal class StateFetcher(private val store: SyncStore) {
  suspend fun fetch() = store.fetchEntries(ListType.State, null)
}
