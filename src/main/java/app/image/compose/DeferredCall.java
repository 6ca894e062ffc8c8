/*
 * Runs one deferred step for its owner, chosen by kind each time invoke is called. Kind 9 returns
 * a freshly built EC private key. Every other kind connects the owner, which must then be a
 * JetstreamClient.
 */
package app.image.compose;

import app.core.Vault;
import app.lormerel.IdentityHolder;
import app.lormerel.JetstreamClient;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

import kotlin.jvm.functions.Function0;

/**
 * Deferred calls chosen by kind, each on its owner. Kind 9 (IdentityHolder) rebuilds the P-256
 * private key from the identity's stored 32-byte scalar; kind 10 (JetstreamClient) is the
 * reconnect that scheduleReconnect hands to the timer.
 */
public final class DeferredCall implements Function0 {
    public final int kind;
    public final Object owner;

    public DeferredCall(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                try {
                    IdentityHolder holder = (IdentityHolder) owner;
                    // The P-256 domain parameters come from the provider's named-curve lookup
                    // rather than being written out.
                    AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
                    parameters.init(new ECGenParameterSpec("secp256r1"));
                    ECParameterSpec curve = parameters.getParameterSpec(ECParameterSpec.class);
                    // Signum 1 reads the decoded bytes as an unsigned big-endian number, so a
                    // first byte of 0x80 or more still gives a positive scalar.
                    BigInteger scalar = new BigInteger(1, Vault.base64Decode(holder.data.privateKey));
                    return KeyFactory.getInstance("EC").generatePrivate(new ECPrivateKeySpec(scalar, curve));
                } catch (java.security.GeneralSecurityException e) {
                    throw new IllegalArgumentException("Identité illisible", e);
                }
            // Any kind other than 9 lands here.
            default:
                ((JetstreamClient) owner).connect();
                return kotlin.Unit.INSTANCE;
        }
    }
}
