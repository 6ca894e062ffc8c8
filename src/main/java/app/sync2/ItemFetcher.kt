/*
 * Fetches every remote entry of the Item list type from the store.
 */
package app.sync2

import app.oauth.SyncStore
import app.packing.ListType

internal class ItemFetcher(private val store: SyncStore) {
  suspend fun fetch() = store.fetchEntries(ListType.Item, null)
}
