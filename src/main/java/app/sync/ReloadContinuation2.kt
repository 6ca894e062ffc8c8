package app.sync

internal suspend fun AccountSession.reloadStatus() {
    // Passes false to refreshStatus; exceptions propagate to the caller.
    refreshStatus(false)
}
