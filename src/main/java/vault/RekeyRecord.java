/*
 * Pairs a rekey state with the old and new key material; SecureVault.getRekey builds one from
 * three stored secrets and putRekey writes it back.
 */
package vault;

import kotlin.jvm.internal.Intrinsics;

import app.core.KeyMaterial;

import pm.zappy.shared.sync.RekeyState;

// Un rekey en cours : ce qu'on migre, d'où (ancien) vers où (nouveau).
public final class RekeyRecord {
    public final RekeyState state;
    public final KeyMaterial oldKeys;
    public final KeyMaterial newKeys;

    public RekeyRecord(RekeyState state, KeyMaterial oldKeys, KeyMaterial newKeys) {
        // Only the two key sets are checked here, so state is accepted as given.
        Intrinsics.checkNotNullParameter(oldKeys, "oldKeys");
        Intrinsics.checkNotNullParameter(newKeys, "newKeys");
        this.state = state;
        this.oldKeys = oldKeys;
        this.newKeys = newKeys;
    }
}
