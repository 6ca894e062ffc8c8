package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.Member

class MemberNameLoader(private val repository: AccountSession, private val member: Member, private val nameState: MutableState<Map<String?, String>>) {
    suspend operator fun invoke() {
        val did = member.did
        // A failed load stores an empty name rather than leaving the DID out.
        val name = try {
            repository.loadKey(did)
        } catch (e: Exception) {
            ""
        }
        // Adding builds a new map, replacing any earlier entry for this DID.
        nameState.value = nameState.value + Pair(did, name)
    }
}
