package app.ui2

/** Runs the given suspend block. */
internal suspend fun InvokeWrapper(inner: suspend () -> Unit) {
    // Exceptions and cancellation from inner reach the caller unchanged.
    inner()
}
