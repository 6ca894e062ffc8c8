/*
 * Keeps identity data alongside a private key held in a kotlin.Lazy; the deferred call that yields
 * the key is given this holder, so key creation waits until keys is first read.
 */
package app.lormerel;

import app.image.compose.DeferredCall;
import kotlin.jvm.internal.Intrinsics;
import pm.zappy.shared.share.IdentityData;
import v2.a_2;
import v2.n_2;

public final class IdentityHolder {
    public final kotlin.Lazy<java.security.PrivateKey> keys;
    public final IdentityData data;

    public IdentityHolder(IdentityData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        keys = a_2.d(new DeferredCall(9, this));
    }
}
