/*
 * Optionally resets rekey state, reports a failed reset as a message, and then runs a full sync.
 * When owner.isLocalOnly() is true, resetRekeyState runs first. An exception from it, whether
 * thrown at once or delivered on resume, is caught and passed to owner.addMessage rather than
 * ending the coroutine. A CancellationException is rethrown instead. runSync(true) runs in either
 * case, at state 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import app.sync.ErrorText as SyncUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class GuardedRunContinuation(
    val owner: AccountSession,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 = not started, 1 = waiting on resetRekeyState, 2 = waiting on runSync; any other value
     * throws.
     */
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as GuardedRunContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        GuardedRunContinuation(owner, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            2 -> {
                o.getOrThrow()
                return Unit
            }
            0, 1 -> {
                var error: java.lang.Exception? = null
                if (state == 0) {
                    o.getOrThrow()
                    if (owner.isLocalOnly()) {
                        try {
                            state = 1
                            // Set to 1 first so that the resumed call lands in the branch that
                            // reads the reset's result.
                            if ((suspend { owner.resetRekeyState() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: java.lang.Exception) {
                            error = e
                        }
                    }
                } else {
                    try {
                        // Resumed after the reset: a failure delivered here is collected the same
                        // way as one thrown while starting it.
                        o.getOrThrow()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: java.lang.Exception) {
                        error = e
                    }
                }
                if (error != null) {
                    // At most one message is added per run; for example, a reset that fails with
                    // an IOException still leads on to runSync below.
                    owner.addMessage(SyncUtils.errorMessage(error), true)
                }
                // Also reached when isLocalOnly() is false, so runSync then runs without a reset.
                state = 2
                if ((suspend { owner.runSync(true) }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
