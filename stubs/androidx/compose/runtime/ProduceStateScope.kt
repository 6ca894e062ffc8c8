// Stand-in for Jetpack Compose's ProduceStateScope (androidx.compose.runtime): the receiver of produceState's
// producer, a MutableState and a CoroutineScope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}
