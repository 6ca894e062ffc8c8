@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for the merged kotlinx.coroutines holder Y2.c_2 (flow.internal ChannelFlowKt and NullSurrogateKt):
// a = withContextUndispatched(context, value, countOrElement!!, block), b = the NULL symbol; both forward to the real
// internal members.
package Y2

import kotlin.coroutines.CoroutineContext

object c_2 {
    @JvmField
    val b: Any = kotlinx.coroutines.flow.internal.NULL

    suspend fun a(context: CoroutineContext, value: Any?, countOrElement: Any?, block: F_2): Any? =
        kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, countOrElement!!, block)
}
