/*
 * Runs one suspending call from the key state's current value toward a position.
 * pending.positionOf(value) gives the end value, and the session's keyState value gives the start.
 * o.e.b is then called with both values, the timeout, the session's spec and a c_2 block. When the
 * position is NaN, nothing is started and Unit is returned at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rekey

import C.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class RekeyWaitContinuation(
    val session: RekeyState2,
    val timeout: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), Function4<KeyRecord2?, SyncSession?, Any?, Continuation<Unit>, Any?> {
    var label: Int = 0
    var state: KeyRecord2? = null
    var pending: SyncSession? = null
    var value: Any? = null

    override fun invoke(state: KeyRecord2?, pending: SyncSession?, value: Any?, completion: Continuation<Unit>): Any? {
        val continuation = RekeyWaitContinuation(session, timeout, completion as Continuation<Any?>)
        continuation.state = state
        continuation.pending = pending
        continuation.value = value
        return continuation.invokeSuspend(Result.success(Unit))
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
            val scope = state
            // pending must be non-null here; a null one throws NullPointerException.
            val last = pending!!.positionOf(value)
            if (!last.isNaN()) {
                val start = Ref.FloatRef()
                val session = this.session
                // A NaN current value starts the animation from zero
                val offset = if (session.keyState.getValue().isNaN()) 0.0f else session.keyState.getValue()
                start.element = offset
                val block = c_2(scope, 3, start)
                // Clearing state and pending before suspending drops these references while o.e.b
                // runs. The locals already hold what the call needs.
                state = null
                pending = null
                this.label = 1
                // Example: with keyState NaN and positionOf giving 5.0, this calls o.e.b(0.0, 5.0,
                // timeout, spec, block, this).
                if (o.e.b(offset, last, timeout, session.spec, block, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
