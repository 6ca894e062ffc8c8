/*
 * Keeps small secrets in the private "vault" SharedPreferences, encrypting each with one
 * AES-256-GCM key held in the Android Keystore under the alias "list.vault". Every stored value is
 * the base64 of a 12-byte IV followed by the GCM ciphertext and tag, so putSecret and getSecret
 * are the only paths that touch the cipher. Text, 64-byte key material and rekey records are
 * layered on top of them as UTF-8, salt-plus-hash bytes and serialized state. An entry that cannot
 * be decoded or authenticated is logged and read back as null rather than failing the caller.
 */
package vault;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.core.KeyMaterial;
import app.core.LazyHolder;
import app.core.TextValue;
import app.core.Vault;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import android.content.Context;
import pm.zappy.shared.sync.RekeyState;

public abstract class SecureVault {
    private static final SecureVaultCompanion Companion = new SecureVaultCompanion();
    public final SharedPreferences prefs;
    public final KeyStore keyStore;

    /**
     * The AndroidKeyStore instance must be loaded with a null parameter before getEntry or key
     * generation can use it.
     */
    public SecureVault(Context app) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the stored ciphertexts.
        SharedPreferences sharedPreferences = app.getSharedPreferences("vault", 0);
        this.prefs = sharedPreferences;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        this.keyStore = keyStore;
    }

    // Clé AES-256 GCM du Keystore Android, créée au premier usage.
    public final SecretKey getOrCreateKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException {
        KeyStore keyStore = this.keyStore;
        // An absent alias, or one holding something other than a secret key, falls through to
        // generating a fresh key.
        KeyStore.Entry entry = keyStore.getEntry("list.vault", null);
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) entry : null;
        if (secretKeyEntry != null) {
            SecretKey secretKey = secretKeyEntry.getSecretKey();
            Intrinsics.checkNotNullExpressionValue(secretKey, "getSecretKey(...)");
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is PURPOSE_ENCRYPT or PURPOSE_DECRYPT, and GCM with no padding matches the
        // cipher string used by putSecret and getSecret.
        KeyGenParameterSpec build = new KeyGenParameterSpec.Builder("list.vault", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
        keyGenerator.init(build);
        // Generating through the AndroidKeyStore provider stores the key under the alias, so the
        // next call finds it at the getEntry step instead of creating another.
        SecretKey generateKey = keyGenerator.generateKey();
        Intrinsics.checkNotNullExpressionValue(generateKey, "generateKey(...)");
        return generateKey;
    }

    /**
     * Returns null when the entry is missing, unreadable, or not exactly 64 bytes; otherwise bytes
     * 0 to 31 and 32 to 63 become the two halves, mirroring putKeys, which writes salt followed by
     * hash.
     */
    public final KeyMaterial getKeys(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        byte[] secret = getSecret(str);
        if (secret != null) {
            if (secret.length != 64) {
                secret = null;
            }
            if (secret != null) {
                return new KeyMaterial(ArraysKt.copyOfRange(secret, 0, 32), ArraysKt.copyOfRange(secret, 32, 64));
            }
            return null;
        }
        return null;
    }

    /**
     * A record exists only if all three entries ("rekey", "rekey.old", "rekey.new") are present
     * and decode; any missing piece yields null.
     */
    public final RekeyRecord getRekey() {
        Object obj;
        Object obj2 = null;
        String secretText = getSecretText("rekey");
        if (secretText != null) {
            try {
                // Any throwable from deserializing is captured as a Result failure and then
                // treated as no state.
                obj = (RekeyState) LazyHolder.lazyValue.decodeFromString(RekeyState.Companion.serializer(), secretText);
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            if (!(obj instanceof Result.Failure)) {
                obj2 = obj;
            }
        }
        RekeyState rekeyState = (RekeyState) obj2;
        if (rekeyState == null) {
            return null;
        }
        KeyMaterial keys = getKeys("rekey.old");
        if (keys == null) {
            return null;
        }
        KeyMaterial keys2 = getKeys("rekey.new");
        if (keys2 == null) {
            return null;
        }
        return new RekeyRecord(rekeyState, keys, keys2);
    }

    /**
     * Passing null removes the entry; a salt and hash that are not 32 bytes each will be stored
     * but later read back as null by getKeys.
     */
    public final void putKeys(KeyMaterial keyMaterial, String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        putSecret(str, keyMaterial != null ? ArraysKt.plus(keyMaterial.salt, keyMaterial.hash) : null);
    }

    /**
     * A null value deletes the key instead of encrypting anything.
     */
    public final void putSecret(String str, byte[] bArr) {
        try {
            Intrinsics.checkNotNullParameter(str, "name");
            SharedPreferences sharedPreferences = this.prefs;
            if (bArr == null) {
                sharedPreferences.edit().remove(str).apply();
                return;
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; no IV is supplied, so the cipher generates a fresh one for
            // every write, which GCM needs to avoid reusing an IV under the same key.
            cipher.init(1, getOrCreateKey());
            byte[] iv = cipher.getIV();
            Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
            byte[] doFinal = cipher.doFinal(bArr);
            Intrinsics.checkNotNullExpressionValue(doFinal, "doFinal(...)");
            // IV (12 octets) suivi du chiffré
            byte[] payload = ArraysKt.plus(iv, doFinal);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            TextValue textValue = TextValue.EMPTY;
            textValue.getClass();
            // apply() commits the edit asynchronously, so a crash right after may lose the write.
            edit.putString(str, Vault.base64Encode(payload)).apply();
        } catch (Throwable th) {
            // Rethrows the original exception, checked ones included, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    public final void putSecretText(String str, String str2) {
        byte[] bytes;
        if (str2 != null) {
            Charset charset = Charsets.UTF_8;
            bytes = str2.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        } else {
            bytes = null;
        }
        putSecret(str, bytes);
    }

    /**
     * A null record clears all three entries. Because getRekey needs every entry, a write
     * interrupted before the state is stored yields no record rather than one with mismatched
     * keys.
     */
    public final void putRekey(RekeyRecord rekeyRecord) {
        if (rekeyRecord == null) {
            putSecret("rekey", null);
            putKeys(null, "rekey.old");
            putKeys(null, "rekey.new");
            return;
        }
        putKeys(rekeyRecord.oldKeys, "rekey.old");
        putKeys(rekeyRecord.newKeys, "rekey.new");
        putSecretText("rekey", LazyHolder.lazyValue.encodeToString(RekeyState.Companion.serializer(), rekeyRecord.state));
    }

    public final byte[] getSecret(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        SharedPreferences sharedPreferences = this.prefs;
        String string = sharedPreferences.getString(str, null);
        if (string != null) {
            try {
                TextValue textValue = TextValue.EMPTY;
                textValue.getClass();
                // IV (12 octets) suivi du chiffré
                byte[] payload = Vault.base64Decode(string);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is DECRYPT_MODE; the first 12 bytes are the IV and the tag is 128 bits. A
                // stored 64-byte key pair decodes to 12 + 64 + 16 = 92 bytes.
                cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, payload, 0, 12));
                // Decrypts everything after the IV, verifying the trailing 16-byte tag; a wrong
                // key or altered data throws and is caught below.
                byte[] doFinal = cipher.doFinal(payload, 12, payload.length - 12);
                return doFinal;
            } catch (Exception e) {
                Log.w("Vault", "Secret illisible : " + str, e);
                return null;
            }
        }
        return null;
    }

    public final String getSecretText(String str) {
        Charset charset = Charsets.UTF_8;
        byte[] secret = getSecret(str);
        if (secret != null) {
            return new String(secret, charset);
        }
        return null;
    }

    /**
     * Stores the key pair under the fixed name "keys"; a null keyMaterial removes it.
     */
    public static void putKeysFrom(SecureVault secureVault, KeyMaterial keyMaterial) {
        secureVault.putKeys(keyMaterial, "keys");
    }

    /**
     * The unchecked generic cast is erased, so the thrown exception keeps its real type; the
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
