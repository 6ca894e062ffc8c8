/*
 * Coroutine body that reads the "pulledRev" string from the owner's database, the same key
 * PullStateTask writes after a pull.
 */
package app.sync2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadPulledRevTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListSynchronizer owner;

    public ReadPulledRevTask(ListSynchronizer owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and runs it at once with Unit. Unlike PullStateTask.invoke, it
        // returns the value read rather than Unit.
        return ((ReadPulledRevTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReadPulledRevTask task = new ReadPulledRevTask(this.owner, continuation);
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown before the database is touched.
        ResultKt.throwOnFailure(result);
        return owner.database.readString("pulledRev");
    }
}
