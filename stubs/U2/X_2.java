// Stands in for runInterruptible's suspend lambda of kotlinx.coroutines (U2.X_2): ctor(block, continuation); run under
// withContext, it forwards to the real runInterruptible(EmptyCoroutineContext, block).
package U2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class X_2 implements Function2<Object, Object, Object> {
    private final Function0 block;

    public X_2(Function0 block, Continuation continuation) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlinx.coroutines.InterruptibleKt.runInterruptible(EmptyCoroutineContext.INSTANCE, block, (Continuation) continuation);
    }
}
