// Stand-in for Jetpack Compose's produceState (androidx.compose.runtime SnapshotStateKt): a state remembered
// at the call, whose producer runs as a LaunchedEffect on the given keys with the state as its receiver.
@file:JvmName("ProduceStateKt")

package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

private class ProducedState<T>(private val state: MutableState<T>, scope: CoroutineScope) :
    ProduceStateScope<T>, CoroutineScope by scope {
    override fun getValue(): T = state.value
    override fun setValue(value: T) { state.value = value }
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
    }
}

/** produceState(initialValue, keys) { producer }, composed with [composer]. */
fun <T> produceState(composer: Any?, initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val c = composer as Composer
    c.startReplaceGroup(10454275)
    var remembered = c.rememberedValue()
    if (remembered === Composer.EMPTY) {
        remembered = mutableStateOf(initialValue)
        c.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val state = remembered as MutableState<T>
    val block: suspend CoroutineScope.() -> Unit = { ProducedState(state, this).producer() }
    Effects.launchedEffect(c, block, *keys)
    c.end(false)
    return state
}
