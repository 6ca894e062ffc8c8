/*
 * Fills entriesState through ContextLoader on Dispatchers.IO and reads the seen marker the same
 * way, then sets filteredEntries to nothing, the first entry alone, or every entry past the
 * marker.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.core.ChangelogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads changelog entries and keeps those newer than the last-seen marker ("date#count"). */
internal suspend fun EntryListFilter(
    context: Context,
    entriesState: MutableState<List<ChangelogEntry>>,
    filteredEntries: MutableState<List<ChangelogEntry>>,
) {
    @Suppress("UNCHECKED_CAST")
    entriesState.value = withContext(Dispatchers.IO, ContextLoader(context, null) as suspend CoroutineScope.() -> List<ChangelogEntry>)
    val entries = entriesState.value
    @Suppress("UNCHECKED_CAST")
    val lastSeen = withContext(Dispatchers.IO, ChangelogSeenLoader(2, null) as suspend CoroutineScope.() -> String?)
    if (entries.isEmpty()) {
        filteredEntries.value = emptyList()
        return
    }
    // An entry dated d with three items gives the key "d#3".
    val topKey = entries.firstOrNull()?.let { "${it.date}#${it.items.size}" }.orEmpty()
    if (lastSeen == topKey) {
        filteredEntries.value = emptyList()
        return
    }
    // With no marker yet, only the first entry is shown.
    if (lastSeen.isNullOrEmpty()) {
        filteredEntries.value = entries.take(1)
        return
    }
    val lastDate = lastSeen.substringBefore('#')
    // A marker "d#3" gives lastDate "d" and lastSize 3, and a count that cannot be parsed becomes
    // 0.
    val lastSize = lastSeen.substringAfter('#').toIntOrNull() ?: 0
    // Dates compare as strings, so their order is character order.
    filteredEntries.value = entries.filter { entry ->
        entry.date > lastDate || (entry.date == lastDate && entry.items.size > lastSize)
    }
}
