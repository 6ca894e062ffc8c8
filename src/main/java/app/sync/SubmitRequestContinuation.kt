package app.sync

/**
 * Runs ActionRunnable(this, userId, 0) through AccountSession.withIoContext and suspends until it
 * finishes.
 */
internal suspend fun AccountSession.submitRequest(userId: String) {
    AccountSession.withIoContext(ActionRunnable(this, userId, 0))
}
