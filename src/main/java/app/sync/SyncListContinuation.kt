/*
 * Fetches profiles for the single host of an InviteView by calling owner.fetchProfiles with a
 * one-element list, then completes with Unit. invoke copies owner and session into a fresh
 * instance through create. invokeSuspend then either returns when the fetch suspends or finishes
 * straight away.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import app.sync2.InviteView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SyncListContinuation(
    val owner: AccountSession,
    val session: InviteView,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as SyncListContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        SyncListContinuation(owner, session, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // After a suspended fetch, a failure is rethrown and a success value is dropped.
            o.getOrThrow()
        } else {
            o.getOrThrow()
            state = 1
            if ((suspend { owner.fetchProfiles(listOf(session.host)) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended }
        return Unit
    }
}
