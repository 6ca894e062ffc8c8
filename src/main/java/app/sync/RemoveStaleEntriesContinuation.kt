package app.sync

import kotlinx.coroutines.delay

/**
 * Drops an account from connectionState after a delay that depends on why it is being dropped.
 */
internal suspend fun AccountSession.removeStaleEntries(
    isRetry: Boolean,
    cached: Pair<Int?, Long?>?,
    account: Account,
) {
    // Retries wait 6 s, a cached pair 5 s, otherwise 3.5 s; the entry is then matched by id.
    delay(if (isRetry) 6_000L else if (cached != null) 5_000L else 3_500L)
    connectionState.value = connectionState.value.filter { it.id != account.id }
}
