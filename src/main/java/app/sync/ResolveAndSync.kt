/*
 * Resolves the given key through the list syncer and returns its result.
 */
package app.sync

import pm.zappy.list.sync.ListSync

class ResolveAndSync(private val syncer: ListSync, private val key: String) {
    suspend fun run() = syncer.resolve(key)
}
