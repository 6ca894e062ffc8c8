package app.sync

internal suspend fun AccountSession.collectState() {
    // Passes w2.t_2.d as it stands; exceptions propagate.
    fetchProfiles(w2.t_2.d)
}
