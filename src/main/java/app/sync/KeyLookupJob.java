package app.sync;

import app.packing.ListKind;
import pm.zappy.shared.core.KeyRecord;

/**
 * Looks up name with record in the LISTE vault; f builds a fresh copy through h and runs it
 * immediately.
 */
public final class KeyLookupJob extends B2.j_2 implements I2.e {
public final String name;
public final KeyRecord record;

public KeyLookupJob(String name, KeyRecord record, z2.c_2 completion) {
super(2, completion);
this.name = name;
this.record = record;
}

@Override
public final Object f(Object scope, Object completion) {
return ((KeyLookupJob) h((U2.u_2) scope, (z2.c_2) completion)).j(v2.y_2.a);
}

@Override
public final z2.c_2 h(Object value, z2.c_2 completion) {
return new KeyLookupJob(name, record, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
return ListKind.LISTE.lookup(name, record);
}
}
