/*
 * Holds three separate suspending jobs in one class, chosen by kind. Kind 0 sets
 * repository2.session to a RemoteStore and syncs it. Kind 1 gives one item of a list a new
 * position between its neighbours. Kind 2 creates a record and navigates to its page. The fields
 * first, second and third carry each job's inputs, and step records how far the job has got.
 * invoke builds a fresh instance with the same kind and inputs, so step begins at 0, and
 * invokeSuspend routes each start or resume to runRekey, runMove or runAccount.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import app.nav.navigateTo
import app.oauth.PdsClient
import androidx.compose.runtime.MutableState
import app.ui2.ListPage
import app.persistent.BackStack
import pm.zappy.list.core.Item
import pm.zappy.list.core.ListRec
import pm.zappy.shared.lormerel.RemoteStore
import vault.RekeyRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.oauth.SyncStore
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ItemMoveContinuation : SuspendLambda, Function1<Any?, Any?> {
    var step = 0
    val kind: Int
    val owner: AccountSession
    /**
     * Mutable because kind 0 uses it to keep the RemoteStore across the first suspension and then
     * clears it; kinds 1 and 2 keep a ListRec or a Function0 here.
     */
    var first: Any?
    val second: Any?
    val third: Any?

    constructor(owner: AccountSession, first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, kind: Int) : super(1, completion) {
        this.kind = kind
        this.owner = owner
        this.first = first
        this.second = second
        this.third = third
    }

    internal constructor(pds: PdsClient, rekey: RekeyRecord, owner: AccountSession, completion: Continuation<Any?>?) :
            this(owner, null, pds, rekey, completion, 0)

    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val c = o as Continuation<Any?>?
        return when (kind) {
            0 -> ItemMoveContinuation(second as PdsClient, third as RekeyRecord, owner, c).invokeSuspend(Result.success(Unit))
            1 -> ItemMoveContinuation(owner, first as ListRec, second as List<String>, third as String, c, 1).invokeSuspend(Result.success(Unit))
            else -> ItemMoveContinuation(owner, first as Function0<*>, second as MutableState<String>, third as MutableState<String>, c, 2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? = when (kind) {
        // A failure delivered after step 0 has set the session clears repository2.session before
        // it is rethrown, so a failed resume does not leave the store attached.
        0 -> runRekey(o.getOrElse { t -> if (step != 0) { owner.repository2.session = null }; throw t })
        1 -> runMove(o.getOrThrow())
        else -> runAccount(o.getOrThrow())
    }

    private fun runRekey(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var store: RemoteStore? = null
        when (step) {
            0 -> {
                v2.a_2.e(o)
                val client = second as PdsClient
                val recId = (third as RekeyRecord).oldKeys
                store = RemoteStore(client.repo, recId)
                owner.repository2.session = store
            }
            1 -> store = first as RemoteStore
            2, 3 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The session is cleared once the store has been synced, also when a step fails.
        try {
            if (step == 0) {
                first = store
                step = 1
                if ((suspend { owner.repository2.syncLocked() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            } else if (step == 1) {
                v2.a_2.e(o)
            }
            // The calls run in a fixed order: syncLocked, then syncOnce(true, false, store), then
            // syncLocked again. Each block advances step before starting its call, so the next
            // resume enters the following block.
            if (step == 1) {
                first = null
                step = 2
                if ((suspend { owner.repository2.syncOnce(true, false, store!! as SyncStore) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            } else if (step == 2) {
                v2.a_2.e(o)
            }
            if (step == 2) {
                step = 3
                if ((suspend { owner.repository2.syncLocked() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            } else {
                v2.a_2.e(o)
            } }
        catch (t: Throwable) {
            owner.repository2.session = null
            throw t
        }
        // Reached only after the last syncLocked has finished, so the session stays set for all
        // three calls.
        owner.repository2.session = null
        return Unit
    }

    private fun runMove(o: Any?): Any? {
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            v2.a_2.e(o)
        } else {
            v2.a_2.e(o)
            step = 1
            val list = owner.itemsByName.get((first as ListRec).id) ?: emptyList<Item>()
            val map = LinkedHashMap<String, Item>()
            for (e in list) {
                map.put(e.id, e)
            }
            val orderedIds = second as List<String>
            val id = third as String
            // Nothing is written if id is missing from orderedIds or from the list's items; a list
            // with no entry in itemsByName counts as empty.
            val idx = orderedIds.indexOf(id)
            val item = map.get(id)
            if (item == null || idx < 0) {
                return Unit
            }
            val prevId = orderedIds.getOrNull(idx - 1)
            val prevPos = if (prevId != null) map.get(prevId)?.pos else null
            val nextId = orderedIds.getOrNull(idx + 1)
            val nextPos = if (nextId != null) map.get(nextId)?.pos else null
            // The new pos lies between the neighbours. For example, prev 1.0 and next 2.0 give
            // 1.5; only next 4.0 gives 3.0; only prev 4.0 gives 5.0; no neighbour, or neighbour
            // ids with no item, gives 0.0.
            val pos: Double = when {
                prevPos == null && nextPos == null -> 0.0
                prevPos == null -> nextPos!! - 1
                nextPos == null -> prevPos + 1
                else -> (prevPos + nextPos) / 2
            }
            // An unchanged position writes nothing; step is already 1 here, and the method returns
            // Unit without suspending.
            if (pos == item.pos) {
                return Unit
            }
            // addedAt is refreshed to the current time along with the new position, and the single
            // item goes to applyItemChanges with nothing in the second list.
            val updated = item.copy(pos = pos, addedAt = System.currentTimeMillis())
            val suspended = COROUTINE_SUSPENDED
            if ((suspend { owner.applyItemChanges(listOf(updated), emptyList()) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
        }
        return Unit
    }

    private fun runAccount(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var r: ListRec
        if (step != 0) {
            if (step != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            v2.a_2.e(o)
            r = o as ListRec
        } else {
            v2.a_2.e(o)
            step = 1
            val kinds = (second as MutableState<String>).value
            val title = (third as MutableState<String>).value
            val created = (suspend { owner.createRecord(kinds, title) }).startCoroutineUninterceptedOrReturn(this)
            if (created === suspended) return suspended
            r = created as ListRec
        }
        (first as Function0<*>).invoke()
        navigateTo(BackStack.main, ListPage(r.id))
        return Unit
    }
}
