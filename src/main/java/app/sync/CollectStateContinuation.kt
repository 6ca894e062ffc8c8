/*
 * Passes w2.t_2.d to fetchProfiles, cast to List<String> without checking.
 */
package app.sync

internal suspend fun AccountSession.collectState() {
    @Suppress("UNCHECKED_CAST") fetchProfiles(w2.t_2.d as List<String>)
}
