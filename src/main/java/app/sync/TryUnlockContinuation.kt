package app.sync

/**
 * Calls checkPassphraseChanged(null, false) and discards any failure it throws.
 */
internal suspend fun AccountSession.tryUnlock() {
    runCatching { checkPassphraseChanged(null, false) }
}
