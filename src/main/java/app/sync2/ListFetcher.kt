/*
 * Fetches every remote entry of the List list type from the store.
 */
package app.sync2

import app.oauth.SyncStore
import app.packing.ListType

internal class ListFetcher(private val store: SyncStore) {
  suspend fun fetch() = store.fetchEntries(ListType.List, null)
}
