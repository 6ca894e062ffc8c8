package app.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Waits for repository2.syncLocked to finish. Its result is dropped, and only a failure is
 * rethrown on resume.
 */
class AwaitRepoContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as AwaitRepoContinuation).invokeSuspend(Unit)

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        AwaitRepoContinuation(owner, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            throwOnFailure(o)
        } else {
            throwOnFailure(o)
            // Set before the call so that a resume goes to the state-1 branch.
            state = 1
            if (owner.repository2.syncLocked(this) == suspended) return suspended }
        return Unit
    }
}
