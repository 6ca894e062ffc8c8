/*
 * Runs as a coroutine body that derives a display name for one member. It loads the member's key
 * by did, base64-decodes the public key and takes its ShareHelpers fingerprint, then adds the
 * result to a Compose-held map keyed by did.
 */
package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.Member
import app.core.KeyMaterial
import app.core.Vault
import pm.zappy.shared.share.ShareHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class MemberNameLoader(private val repository: AccountSession, private val member: Member, private val nameState: MutableState<Map<String?, String?>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val did = member.did
        val name = try {
            // A missing key gives null, and any failure other than cancellation gives an empty
            // string, so the map gets an entry either way.
            repository.loadKey(did)?.let { ShareHelpers.fingerprint(KeyMaterial(ShareHelpers.zeroSalt, Vault.base64Decode(it.data.publicKey))) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
        // Builds a new map instead of changing the old one, so Compose sees a new value; any
        // earlier entry for this did is replaced.
        nameState.value = nameState.value + Pair(did, name)
    }
}
