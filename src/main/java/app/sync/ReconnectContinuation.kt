package app.sync

internal suspend fun AccountSession.reconnect() {
    // Runs runSync with false; any exception propagates uncaught.
    runSync(false)
}
