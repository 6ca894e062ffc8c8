/*
 * Applies one pack-setting edit to the session's synced map. Variant 1 rewrites the entry for a
 * PackRow key, and any other variant removes it. Both paths read syncedLists, change a mutable
 * copy and write the whole map back through setItems.
 */
package app.ui2

import app.packing.PackRow
import app.packing.QuantityParser
import app.sync.AccountSession
import pm.zappy.list.core.PackSetting

class SettingsKeyWriter(
    private val repository: AccountSession,
    private val settingRef: PackRow,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Only 1 selects the update path; 0 or any other value removes the key.
        when (variant) {
            1 -> updateKey()
            else -> removeKey()
        }
    }

    /** Removes the stored setting for this key. */
    private suspend fun removeKey() {
        val current = repository.syncedLists()
        val next = current.toMutableMap()
        next.remove(settingRef.key)
        repository.setItems(next)
    }

    /** Rewrites the key's off flag; a result equal to the shipped default is dropped instead. */
    private suspend fun updateKey() {
        val defaults = QuantityParser.PACK_SETTINGS
        val current = repository.syncedLists()
        val next = current.toMutableMap()
        // Uses the shipped default when nothing is stored; if neither exists, the map is written
        // back unchanged.
        val existing = next[settingRef.key] ?: defaults[settingRef.key]
        if (existing != null) {
            val merged = PackSetting(
                existing.product,
                existing.name,
                existing.sizes,
                if (!settingRef.off) true else null,
            )
            val shipped = defaults[settingRef.key]
            // An off row whose merged setting matches the shipped default under sameSetting is
            // removed rather than stored.
            if (shipped != null && settingRef.off
                && QuantityParser.sameSetting(merged, shipped)
            ) {
                next.remove(settingRef.key)
            } else {
                next[settingRef.key] = merged
            }
        }
        repository.setItems(next)
    }
}
