// Stands in for UndispatchedContextCollector's emitRef lambda of kotlinx.coroutines (Y2.F_2): ctor(downstream, cont);
// invoking it emits the value to downstream.
package Y2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class F_2(val downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
