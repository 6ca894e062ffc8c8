/*
 * Fetches every remote entry of the Keyring list type from the store.
 */
package app.sync2

import app.oauth.SyncStore
import app.packing.ListType

internal class KeyringFetcher(private val store: SyncStore) {
  suspend fun fetch() = store.fetchEntries(ListType.Keyring, null)
}
