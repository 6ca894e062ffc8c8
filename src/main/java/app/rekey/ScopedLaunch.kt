/*
 * Sets up newest-value collection inside a coroutine scope. create stores the scope. invokeSuspend
 * builds a kind 0 ChannelFlowOperator from a fresh empty ObjectRef, that scope and the block, then
 * passes it to lifecycle.b, which comes from F.d_2.R(task). Every value reaching that collector
 * cancels the block still running for the previous value before starting one for the new value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.rekey

import A1.l_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ScopedLaunch(
    task: Function0<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    var scope: Any? = null
    val task: Lambda<*> = task as Lambda<*>
    val block: SuspendLambda = block as SuspendLambda

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScopedLaunch).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val launch = ScopedLaunch(
            task as Function0<Any?>,
            block as Function2<Any?, Continuation<Any?>, Any?>,
            completion as Continuation<Any?>,
        )
        // scope is the CoroutineScope receiver given to invoke, and it is read back when the body
        // starts.
        launch.scope = value
        return launch as Continuation<Unit>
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
            val scope = this.scope as CoroutineScope
            // A new ref per run means jobs from separate invocations never cancel each other. It
            // starts with a null element, so the first emit has nothing to cancel.
            val previous = Ref.ObjectRef<Any?>()
            val lifecycle: l_2 = F.d_2.R(task as Function0<Any?>)
            val child = ChannelFlowOperator(previous, scope, block as Function2<Any?, Continuation<Any?>, Any?>)
            this.label = 1
            if (lifecycle.b(child, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
