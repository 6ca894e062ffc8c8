/*
 * Runs SyncAction for a given RekeyState and RekeyRecord through withIoContext and completes with
 * Unit, dropping the action's result. request is fixed at construction and copied by create, while
 * the RekeyState arrives as create's value argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import pm.zappy.shared.sync.RekeyState
import vault.RekeyRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class RekeyContinuation(
    val owner: AccountSession,
    val request: RekeyRecord,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    /**
     * Set only by create; a null value makes invokeSuspend throw NullPointerException at state 0
     * before anything runs.
     */
    var rekeyState: RekeyState? = null

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as RekeyContinuation).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> =
        RekeyContinuation(owner, request, c as Continuation<Any?>?).also { it.rekeyState = value as RekeyState? }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                o.getOrThrow()
                val action = SyncAction(owner, rekeyState!!, request, 2)
                state = 1
                if ((suspend { AccountSession.withIoContext(action) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            1 -> {
                // On resume a failure from the IO action is rethrown; any success value is
                // ignored.
                o.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
