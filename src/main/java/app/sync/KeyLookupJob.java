/*
 * Coroutine body that returns whatever ListKind.LISTE.unlock gives for the stored name and key
 * record. h copies both fields, so f runs j on a fresh copy with the same inputs and returns j's
 * result directly.
 */
package app.sync;

import app.packing.ListKind;
import pm.zappy.shared.core.KeyRecord;

public final class KeyLookupJob extends B2.j_2 implements I2.e {
public final String name;
public final KeyRecord record;

public KeyLookupJob(String name, KeyRecord record, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.name = name;
this.record = record;
}

@Override
public final Object f(Object scope, Object completion) {
return ((KeyLookupJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).j(v2.y_2.a);
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new KeyLookupJob(name, record, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
return ListKind.LISTE.unlock(name, record);
}
}
