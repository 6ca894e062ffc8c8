// Stand-in for kotlinx.coroutines' Flow under the obfuscated name A1.l_2 (the type snapshotFlow gives the app):
// b = collect(collector), forwarding to the real Flow's collect.
package A1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface l_2 extends Flow<Object> {
    /** collect(collector), the continuation passed as an Object so that Kotlin callers may hand their own frame. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object b(FlowCollector collector, Object continuation) {
        return collect(collector, (Continuation) continuation);
    }

    /** The flow as an l_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static l_2 of(Flow flow) {
        return (collector, continuation) -> flow.collect(collector, continuation);
    }
}
