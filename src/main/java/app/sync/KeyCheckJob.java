/*
 * Coroutine body that reports whether the key material opens a key record's check value. It opens
 * record.check with Vault.open under the label "key/self", then compares the result with
 * LazyHolder.lazyValue.encode of ListKind.LISTE's keyCheckName using J2.k_2.a.
 */
package app.sync;

import app.core.KeyMaterial;
import app.core.LazyHolder;
import app.core.Vault;
import app.packing.ListKind;
import pm.zappy.shared.core.KeyRecord;
import pm.zappy.shared.core.Sealed;

public final class KeyCheckJob extends B2.j_2 implements I2.e {
public final KeyMaterial keys;
public final KeyRecord record;

public KeyCheckJob(KeyMaterial keys, KeyRecord record, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.keys = keys;
this.record = record;
}

@Override
public final Object f(Object scope, Object completion) {
return ((KeyCheckJob) h((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).j(v2.y_2.a);
}

@Override
public final kotlin.coroutines.Continuation h(Object value, kotlin.coroutines.Continuation completion) {
return new KeyCheckJob(keys, record, completion);
}

@Override
public final Object j(Object result) {
v2.a_2.e(result);
// ListKind.LISTE is used here only for its keyCheckName, which supplies the value that the opened
// check must equal.
Vault vault = ListKind.LISTE;
KeyRecord record = this.record;
KeyMaterial keys = this.keys;
Sealed check = record.check;
// This starts at false, so an exception from either Vault.open or encode makes the job return
// false instead of failing.
boolean matches = false;
try {
matches = J2.k_2.a(Vault.open(keys, "key/self", check), LazyHolder.lazyValue.encode(i3.Z_2.a, vault.keyCheckName));
} catch (Exception e) {
// a check that cannot be opened does not match
}
return matches;
}
}
