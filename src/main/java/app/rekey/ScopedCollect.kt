/*
 * Is the block that ChannelFlowOperator kind 0 launches for each emitted value. It calls the
 * stored suspend lambda with input and, when that call returns normally, cancels the collector
 * scope with a ChildCancelledException. If the call throws, or the next emit cancels this job,
 * getOrThrow rethrows on resume and the scope keeps running. So only a block that completes ends
 * the whole scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")

package app.rekey

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.ChildCancelledException as CancelSignal
import kotlinx.coroutines.cancel

class ScopedCollect(
    flow: Function2<Any?, Continuation<Any?>, Any?>,
    val input: Any?,
    val collector: CoroutineScope,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0
    val flow: SuspendLambda = flow as SuspendLambda

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ScopedCollect).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed to invoke is not kept; the copy reuses this lambda, input and
        // collector.
        return ScopedCollect(
            flow as Function2<Any?, Continuation<Any?>, Any?>,
            input,
            collector,
            completion as Continuation<Any?>,
        ) as Continuation<Unit>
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
            this.label = 1
            if ((flow as Function2<Any?, Continuation<Any?>, Any?>).invoke(input, this) === suspended) {
                return suspended
            }
        }
        // Once the block is done, the surrounding scope is cancelled
        collector.cancel(CancelSignal())
        return Unit
    }
}
