/*
 * Coroutine body that tests the key material against each sealed entry in record.previous. It
 * applies the same open-and-compare test that KeyCheckJob uses on record.check, and returns true
 * at the first entry that matches or false if none match.
 */
package app.sync;

import java.util.List;

import app.core.KeyMaterial;
import app.core.LazyHolder;
import app.core.Vault;
import app.packing.ListKind;
import pm.zappy.shared.core.KeyRecord;
import pm.zappy.shared.core.Sealed;

public final class KeysCheckJob extends B2.j_2 implements I2.e {
public final KeyMaterial keys;
public final KeyRecord record;

public KeysCheckJob(KeyMaterial keys, KeyRecord record, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.keys = keys;
this.record = record;
}

@Override
public final Object f(Object scope, Object completion) {
return ((KeysCheckJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).j(v2.y_2.a);
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new KeysCheckJob(keys, record, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
Vault vault = ListKind.LISTE;
KeyMaterial keys = this.keys;
List previous = record.previous;
// When record.previous is null, the loop iterates over w2.t_2.d instead, so a missing list does
// not throw.
Iterable candidates = (Iterable) (previous == null ? w2.t_2.d : previous);
for (Object candidate : candidates) {
boolean matches = false;
try {
// An exception while opening or encoding one entry only rules out that entry; the loop then moves
// on to the next one.
matches = J2.k_2.a(Vault.open(keys, "key/self", (Sealed) candidate), LazyHolder.lazyValue.encode(i3.Z_2.a, vault.keyCheckName));
} catch (Exception e) {
// a check that cannot be opened does not match
}
// The loop stops at the first match: with entries A, B and C where B matches, C is never opened.
if (matches) {
return true;
}
}
return false;
}
}
