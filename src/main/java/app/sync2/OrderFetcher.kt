/*
 * Fetches every remote entry of the Order list type from the store.
 */
package app.sync2

import app.oauth.SyncStore
import app.packing.ListType

internal class OrderFetcher(private val store: SyncStore) {
  suspend fun fetch() = store.fetchEntries(ListType.Order, null)
}
