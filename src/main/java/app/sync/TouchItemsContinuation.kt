/*
 * Writes the given items back through owner.applyItemChanges with their addedAt set to the current
 * time, leaving the other fields as copied. An empty items list still leads to one
 * applyItemChanges call with two empty lists.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.sync

import pm.zappy.list.core.Item
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class TouchItemsContinuation(
    val owner: AccountSession,
    val items: List<Item>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o, o1 as Continuation<*>) as TouchItemsContinuation).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, c: Continuation<*>): Continuation<Unit> =
        TouchItemsContinuation(owner, items, c as Continuation<Any?>?)

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            o.getOrThrow()
        } else {
            o.getOrThrow()
            // currentTimeMillis is read once per item, so items copied across a millisecond
            // boundary can get different addedAt values.
            val list = items.map { it.copy(addedAt = System.currentTimeMillis()) }
            // Set before the call so that a resume only checks the result of applyItemChanges and
            // does not copy the items again.
            state = 1
            if ((suspend { owner.applyItemChanges(list, emptyList()) }).startCoroutineUninterceptedOrReturn(this) == suspended) return suspended }
        return Unit
    }
}
