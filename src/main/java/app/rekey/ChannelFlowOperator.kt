/*
 * Implements one FlowCollector whose emit acts in one of four ways, fixed by the constructor used
 * and kept in kind. Kind 0 keeps only the newest value running. Each emit cancels and joins the
 * job held in a shared ObjectRef, then launches a ScopedCollect for the new value in the given
 * scope. Kind 1 forwards a value only when the stored element is c_2.b or differs from it. Kind 2
 * drops values until a predicate first returns false. Kind 3 hands each value to c_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.rekey

import X2.J_2
import X2.e
import Y2.F_2
import Y2.c_2
import Z2.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.internal.ChildCancelledException as CancelSignal
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// kind selects which of the four collectors this instance acts as
class ChannelFlowOperator : FlowCollector<Any?> {
    val kind: Int
    /**
     * The meaning of target, source and next depends on kind, and emit casts them back to the
     * types that kind's constructor took. All three are val, so they never change after
     * construction.
     */
    val target: Any?
    val source: Any?
    val next: Any?

    constructor(target: Ref.BooleanRef, source: FlowCollector<Any?>, next: J_2) {
        kind = 2
        this.target = target
        this.source = source
        this.next = next
    }

    /**
     * The ObjectRef given here holds the running job and is shared by every emit on this instance,
     * so its element must be null or a Job.
     */
    constructor(target: Ref.ObjectRef<Any?>, source: CoroutineScope, next: Function2<Any?, Continuation<Any?>, Any?>) {
        kind = 0
        this.target = target
        this.source = source
        this.next = next as SuspendLambda
    }

    constructor(source: e, target: Ref.ObjectRef<Any?>, next: FlowCollector<Any?>) {
        kind = 1
        this.source = source
        this.target = target
        this.next = next
    }

    constructor(next: FlowCollector<Any?>, target: CoroutineContext) {
        kind = 3
        this.target = target
        source = a_2.m(target)
        this.next = F_2(next, null)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel and wait for the previous job before launching the next one
                val previous = (target as Ref.ObjectRef<Any?>).element as Job?
                if (previous != null) {
                    // join waits until the cancelled job has fully finished, so two ScopedCollect
                    // blocks from one collector never run at the same time.
                    previous.cancel(CancelSignal())
                    previous.join()
                }
                val ref = target as Ref.ObjectRef<Any?>
                val scope = source as CoroutineScope
                ref.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ScopedCollect(
                        next as Function2<Any?, Continuation<Any?>, Any?>,
                        value,
                        scope,
                        null,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
            1 -> {
                val ref = target as Ref.ObjectRef<Any?>
                val previous = ref.element
                // Example: with 4 stored, emitting 4 is skipped, while emitting 5 stores 5 and
                // forwards it. The identity check against c_2.b lets a value through before equals
                // is consulted.
                if (previous === c_2.b || previous != value) {
                    ref.element = value
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                if ((target as Ref.BooleanRef).element) {
                    (source as FlowCollector<Any?>).emit(value)
                    return
                }
                // Example with a predicate x < 3 and input 1, 2, 3, 1: 1 and 2 are dropped, and 3
                // sets the flag and is emitted. The last 1 then takes the early branch without
                // calling the predicate.
                if (!(next as suspend (Any?) -> Boolean).invoke(value)) {
                    (target as Ref.BooleanRef).element = true
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                c_2.a(target as CoroutineContext, value, source, next as F_2)
            }
        }
    }
}
