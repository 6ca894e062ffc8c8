/*
 * Awaits owner.repository2.syncLocked() and ends with Unit, following the same path as
 * AwaitRepoContinuation. create copies only owner into a fresh instance, so each invoke restarts
 * from state 0 with a success of Unit as input.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class AwaitStoreContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 before syncLocked starts, so a resume after suspension skips the call and only
     * checks its result.
     */
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as AwaitStoreContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        AwaitStoreContinuation(owner, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            o.getOrThrow()
        } else {
            o.getOrThrow()
            state = 1
            // If syncLocked finishes without suspending, control falls through to Unit; otherwise
            // the suspension marker goes back to the caller.
            if ((suspend { owner.repository2.syncLocked() }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended }
        return Unit
    }
}
