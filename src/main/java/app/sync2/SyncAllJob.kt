package app.sync2

import app.oauth.SyncStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Fan the five independent list fetches out concurrently and collect the results
// in the order list, item, order, state, keyring.
internal class SyncAllJob(private val store: SyncStore) {
  /**
   * Callers read results by position. If any fetch throws, await rethrows it and the other fetches
   * are cancelled.
   */
  suspend fun CoroutineScope.run() = listOf(
    async { ListFetcher(store).fetch() },
    async { ItemFetcher(store).fetch() },
    async { OrderFetcher(store).fetch() },
    async { StateFetcher(store).fetch() },
    async { KeyringFetcher(store).fetch() },
  ).map { it.await() }
}
