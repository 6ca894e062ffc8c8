/*
 * Builds DPoP proofs as compact ES256 JWS strings for an EC P-256 key pair. The constructor turns
 * the public key into a JWK once. createProof puts that JWK in every header, assembles the claims
 * and signs header.payload with the private key. It then converts Java's DER signature into the
 * fixed 64-byte r followed by s form through readDerInteger and toFixed32.
 */
package app.oauth;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import app.util.Base64Url;
import app.repo.Joiner;
import app.text.StringParts;

public final class DpopProof {
    public static final DpopKeyStore Companion = DpopKeyStore.INSTANCE;

    public final PrivateKey privateKey;
    public final JsonObject jwk;

    public DpopProof(PrivateKey privateKey, ECPublicKey publicKey) {
        this.privateKey = privateKey;
        // A LinkedHashMap keeps insertion order, so the JWK members always come out as kty, crv,
        // x, y.
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("kty", JsonElementKt.JsonPrimitive("EC"));
        fields.put("crv", JsonElementKt.JsonPrimitive("P-256"));
        // Each coordinate is forced to exactly 32 bytes, the P-256 field size.
        fields.put("x", JsonElementKt.JsonPrimitive(Base64Url.encode(toFixed32(publicKey.getW().getAffineX()))));
        fields.put("y", JsonElementKt.JsonPrimitive(Base64Url.encode(toFixed32(publicKey.getW().getAffineY()))));
        this.jwk = new JsonObject(fields);
    }

    /**
     * toByteArray gives the shortest two's-complement form. A value with its top bit set comes
     * back as 33 bytes with a leading 0x00 and is cut to the last 32. A value such as 1 comes back
     * as one byte and is left-padded with 31 zeros. n must fit in 256 bits to survive unchanged.
     */
    public static byte[] toFixed32(BigInteger n) {
        var bytes = n.toByteArray();
        if (bytes.length != 32) {
            if (bytes.length > 32) {
                bytes = ArraysKt.copyOfRange(bytes, bytes.length - 32, bytes.length);
            } else {
                bytes = ArraysKt.plus(new byte[32 - bytes.length], bytes);
            }
        }
        return bytes;
    }
    /** Reads one DER INTEGER starting at `i`, advancing `i`, and returns it as 32 big-endian bytes. */
    public static final byte[] readDerInteger(byte[] buf, Ref.IntRef i, DpopProof proof) {
        // Tag 0x02 is a DER INTEGER; any other byte at i throws IllegalArgumentException.
        if (buf[i.element] != 0x02) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Only a single short-form length byte is read. For example, 02 21 00 followed by 32 bytes
        // gives len 33 and a 33-byte copy, and advances i by 35.
        var len = buf[i.element + 1];
        var value = ArraysKt.copyOfRange(buf, i.element + 2, i.element + 2 + len);
        i.element += 2 + len;
        var n = new BigInteger(1, value);
        return toFixed32(n);
    }
    /**
     * Builds a compact-JWS DPoP proof for [method]/[url], with a fresh `jti`/`iat`.
     *
     * @param nonce included as `nonce` when not null.
     * @param accessToken, when present, is hashed into `ath`.
     */
    public final String createProof(String method, String url, String nonce, String accessToken) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Intrinsics.checkNotNullParameter(method, "method");
        Map<String, JsonElement> headerFields = new LinkedHashMap<>();
        headerFields.put("typ", JsonElementKt.JsonPrimitive("dpop+jwt"));
        headerFields.put("alg", JsonElementKt.JsonPrimitive("ES256"));
        headerFields.put("jwk", jwk);
        var header = new JsonObject(headerFields);
        // The fragment is dropped first, then the query, so "/token?x=1#a" becomes "/token".
        var htu = StringParts.substringBefore(StringParts.substringBefore(url, '#'), '?');
        Map<String, JsonElement> claims = new LinkedHashMap<>();
        claims.put("jti", JsonElementKt.JsonPrimitive(UUID.randomUUID().toString()));
        claims.put("htm", JsonElementKt.JsonPrimitive(method));
        claims.put("htu", JsonElementKt.JsonPrimitive(htu));
        claims.put("iat", JsonElementKt.JsonPrimitive(System.currentTimeMillis() / 1000));
        if (nonce != null) {
            claims.put("nonce", JsonElementKt.JsonPrimitive(nonce));
        }
        if (accessToken != null) {
            var digest = MessageDigest.getInstance("SHA-256").digest(accessToken.getBytes(Charsets.UTF_8));
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            claims.put("ath", JsonElementKt.JsonPrimitive(Base64Url.encode(digest)));
        }
        var payload = new JsonObject(claims);
        var signingInput = Joiner.join(Base64Url.encode(header.toString().getBytes(Charsets.UTF_8)), ".", Base64Url.encode(payload.toString().getBytes(Charsets.UTF_8)));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(privateKey);
        signer.update(signingInput.getBytes(Charsets.UTF_8));
        // SHA256withECDSA returns a DER SEQUENCE of two INTEGERs, r and s, but the JWS signature
        // needs raw 32-byte r and s back to back.
        var der = signer.sign();
        var i = new Ref.IntRef();
        // Skips the SEQUENCE tag and its length byte. A long-form length such as 0x81 adds its
        // 0x7f-masked count of extra length bytes, here moving i to 3.
        i.element = 2;

        if ((der[1] & 0x80) != 0) {
            i.element = 2 + (der[1] & 0x7f);
        }
        // Both calls share i and Java evaluates arguments left to right, so r is read before s,
        // giving 64 bytes.
        var raw = ArraysKt.plus(readDerInteger(der, i, this), readDerInteger(der, i, this));
        return Joiner.join(signingInput, ".", Base64Url.encode(raw));
    }
}
