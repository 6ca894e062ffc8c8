/*
 * Loads a RekeyRecord through withIoContext. When one comes back, it either runs performRekey(rec,
 * true) or resets owner into a loading state and calls restoreSession. owner.keyStore decides the
 * branch: non-null leads to the rekey and null to the restore. A null record ends the coroutine at
 * once with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import vault.RekeyRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadingStateContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 = not started, 1 = waiting on the load, 2 = waiting on restoreSession, 3 = waiting on
     * performRekey.
     */
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as LoadingStateContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        LoadingStateContinuation(owner, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // A failed result is rethrown here before state is checked; on a resume at state 1 the
        // value becomes the record read below.
        var result: Any? = o.getOrThrow()
        when (state) {
            0, 1, 2, 3 -> {
                when (state) {
                    0 -> {
                        o.getOrThrow()
                        state = 1
                        result = (suspend { AccountSession.withIoContext(SessionAction(owner, 15)) }).startCoroutineUninterceptedOrReturn(this)
                        if (result === suspended) return suspended }
                    1 -> {
                        o.getOrThrow()
                    }
                    2 -> {
                        o.getOrThrow()
                        return Unit
                    }
                    3 -> {
                        o.getOrThrow()
                        return Unit
                    }
                }
                val rec = result as RekeyRecord? ?: return Unit
                if (owner.keyStore != null) {
                    state = 3
                    if ((suspend { owner.performRekey(rec, true) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                } else {
                    // busy is cleared and loadingState set to AuthState.Loading before
                    // restoreSession starts, so both already hold while it runs.
                    owner.busy = false
                    owner.loadingState.setValue(AuthState.Loading)
                    state = 2
                    if ((suspend { owner.restoreSession() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
