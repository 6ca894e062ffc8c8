/*
 * Brings the shared repository's connection state up to date.
 */
package app.protocol

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startSync(repository: WearDataRepository) {
    repository.refreshConnection()
}
