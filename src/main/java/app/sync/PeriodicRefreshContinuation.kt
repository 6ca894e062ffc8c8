@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import app.ui.Foreground
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

class PeriodicRefreshContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    // The refresh loop never completes, so the caller always sees a suspension.
    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o, o1 as Continuation<*>) as PeriodicRefreshContinuation).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        PeriodicRefreshContinuation(owner, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                o.getOrThrow()
            }
            // Resuming after refreshStatus still owes the 5-minute wait before the next pass.
            1 -> {
                o.getOrThrow()
                state = 2
                if ((suspend { delay(300_000L) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended
            }
            2 -> {
                o.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Each pass refreshes status only while Foreground.enabled is set, then waits 300_000 ms
        // (5 minutes). The loop has no exit, so it ends only by an exception, such as cancellation
        // thrown from delay or refreshStatus.
        while (true) {
            if (Foreground.enabled) {
                state = 1
                if ((suspend { owner.refreshStatus(true) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
            }
            state = 2
            if ((suspend { delay(300_000L) }).startCoroutineUninterceptedOrReturn(this) != suspended) {
                continue
            }
            return suspended
        }
    }
}
