/*
 * Resolves the profile for the session's did, sets it on the client, then runs store action 4
 * through AccountSession.withIoContext.
 */
package app.sync

import app.oauth.IdentityResolver
import app.oauth.Session

class LoadProfile(private val source: Session, private val client: AccountSession) {
    suspend fun run() {
        // With no profile, nothing is set or stored.
        val profile = IdentityResolver.fetchProfile(source.session.did) ?: return
        client.setProfile(profile)
        AccountSession.withIoContext(StoreActionTask(client, 4, profile))
    }
}
