// Stands in for the merged kotlinx.coroutines holder U2.w_2 (BuildersKt and SupervisorKt); each member forwards to
// the real function. R8 dropped launch$default's trailing unused argument.
package U2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class w_2 {
    private w_2() {}

    /** SupervisorJob() */
    public static CompletableJob c() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** withContext(context, block, continuation) */
    public static Object D(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    /** launch$default(scope, context, start, block, mask): mask bit 1 takes the default context, bit 2 the default start. */
    public static Job u(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }
}
