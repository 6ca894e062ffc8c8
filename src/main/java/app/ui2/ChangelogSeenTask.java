/*
 * Coroutine body that stores the captured string under the "changelogSeen" key of the shared
 * ListDatabase, then completes with Unit.
 */
package app.ui2;

import app.store.ListDatabase;
import app.support.SharedHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChangelogSeenTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String value;

  public ChangelogSeenTask(String changelog, Continuation completion) {
    super(2, completion);
    this.value = changelog;
  }

  @Override
  public final Object invokeSuspend(Object it) {
    ResultKt.throwOnFailure(it);
    ListDatabase listDatabase = SharedHelpers.db;
    // SharedHelpers.db can still be null at this point. The write is then skipped and the Kotlin
    // runtime throws its uninitialised-property exception naming "db", so this task has to run
    // after the database is assigned.
    if (listDatabase != null) {
      listDatabase.putValue("changelogSeen", i3.Z_2.a, this.value);
      return Unit.INSTANCE;
    }
    Intrinsics.throwUninitializedPropertyAccessException("db");
    throw null;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    return new ChangelogSeenTask(this.value, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // Builds a new task and runs its body at once. The body's own return value is dropped and Unit
    // is returned.
    ChangelogSeenTask task = (ChangelogSeenTask) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }
}
