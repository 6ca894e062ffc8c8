/*
 * Turns a Pair into one run of RekeyWaitContinuation. The first element becomes the pending
 * SyncSession, the second becomes the value, and the session's rekeyer becomes the state. Only the
 * waiter's session and timeout are reused. A new continuation is built with this action as its
 * completion, so this action resumes when that one finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rekey

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RekeyAction(
    val waiter: RekeyWaitContinuation,
    val session: RekeyState2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Pair<*, *>, Continuation<Unit>, Any?> {
    var label: Int = 0
    var result: Any? = null

    override fun invoke(p1: Pair<*, *>, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RekeyAction).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val action = RekeyAction(waiter, session, completion as Continuation<Any?>)
        action.result = value
        return action as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val pair = this.result as Pair<*, *>
            val pending = pair.first as SyncSession
            val rekeyer = session.rekeyer
            this.label = 1
            val waiter = this.waiter
            val value = pair.second
            // Setting the fields and calling invokeSuspend directly does what the waiter's invoke
            // would do while keeping this action as the completion. A first element that is not a
            // SyncSession fails with ClassCastException.
            val next = RekeyWaitContinuation(waiter.session, waiter.timeout, this)
            next.state = rekeyer
            next.pending = pending
            next.value = value
            if (next.invokeSuspend(Result.success(Unit)) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
