// Stand-in for Jetpack Compose's snapshotFlow (androidx.compose.runtime): a flow of block's value, read again
// after every state write (Recomposer counts them in StateWrites) and emitted when it differs.
@file:JvmName("SnapshotFlowKt")

package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/** The number of state writes so far. */
object StateWrites {
    val count = MutableStateFlow(0L)

    @JvmStatic
    fun bump() {
        count.value = count.value + 1
    }
}

private val unset = Any()

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var last: Any? = unset
    while (true) {
        val seen = StateWrites.count.value
        val value = block()
        if (value != last) {
            last = value
            emit(value)
        }
        StateWrites.count.first { it > seen }
    }
}
