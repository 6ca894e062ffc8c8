/*
 * Delegates this session step straight to otherStore.syncLocked().
 */
package app.sync

internal suspend fun AccountSession.observeState() {
    otherStore.syncLocked()
}
