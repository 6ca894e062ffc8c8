package app.sync

/**
 * Checks isOnline() first, sets headerFlow true, and starts the rekey wait only when offline.
 */
internal suspend fun AccountSession.initialize() {
    val awaitingAccount = isOnline()
    headerFlow.value = true
    if (!awaitingAccount) {
        startRekeyWait()
    }
}
