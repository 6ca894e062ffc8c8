/*
 * Runs owner.performRekey(request, false) as a single suspending step and completes with Unit.
 * LoadingStateContinuation calls the same method with true; here the flag is false. invoke makes a
 * fresh instance through create carrying owner and request, so each invocation starts at state 0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import vault.RekeyRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class SubmitContinuation(
    val owner: AccountSession,
    val request: RekeyRecord,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as SubmitContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        SubmitContinuation(owner, request, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            // Resumed after performRekey: only a failure matters, and it is rethrown to the
            // caller.
            o.getOrThrow()
        } else {
            o.getOrThrow()
            state = 1
            if ((suspend { owner.performRekey(request, false) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended }
        return Unit
    }
}
