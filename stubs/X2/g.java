// Stands in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name X2.g: implementers define
// d(value, continuation) (emit); it is a real FlowCollector whose emit calls d.
package X2;

import kotlin.coroutines.Continuation;

public interface g extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object d(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return d(value, continuation);
    }
}
