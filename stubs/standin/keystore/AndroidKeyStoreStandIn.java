/*
 * Stand-in for the Android Keystore's JCA provider "AndroidKeyStore", which the platform installs at
 * process start and Robolectric lacks. It offers KeyStore.getInstance("AndroidKeyStore") over one
 * in-memory set of entries, and KeyGenerator.getInstance("AES", "AndroidKeyStore") which, like the
 * real one, stores each generated key under the alias of its KeyGenParameterSpec. Keys are plain
 * AES keys used by the JVM's own Cipher. install() registers it JVM-wide; the start command and tests
 * call it before the app is created (a test from a @BeforeClass method).
 * KeyPairGenerator.getInstance("EC", "AndroidKeyStore") likewise stores each generated pair (a plain JVM EC pair) as a
 * PrivateKeyEntry whose certificate gives the public key, as the DPoP keys are kept.
 */
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Entries live only in these static maps, shared by every KeyStore instance and lost when the
     * JVM exits, whereas the Android Keystore keeps them on the device across restarts.
     */
    static final ConcurrentHashMap<String, SecretKey> KEYS = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<String, KeyStore.PrivateKeyEntry> PAIRS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for the Android Keystore provider");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyPairGenerator.EC", EcGenerator.class.getName());
    }

    /** Registers the provider once; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            if (PAIRS.containsKey(alias)) return PAIRS.get(alias).getPrivateKey();
            return KEYS.get(alias);
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            if (PAIRS.containsKey(alias)) return PAIRS.get(alias);
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Gives null even for a stored EC pair, whereas the Android Keystore returns the
            // pair's certificate chain; here only engineGetCertificate reaches the certificate.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyStore.PrivateKeyEntry pair = PAIRS.get(alias);
            return pair == null ? null : pair.getCertificate();
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // A new date on each call, not the time the entry was made as the Android Keystore
            // gives.
            return engineContainsAlias(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            PAIRS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            java.util.List<String> aliases = new java.util.ArrayList<>(KEYS.keySet());
            aliases.addAll(PAIRS.keySet());
            return Collections.enumeration(aliases);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias) || PAIRS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size() + PAIRS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int size = 256;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // An android.security.keystore.KeyGenParameterSpec, read by reflection: the provider is
            // JVM-wide while each Robolectric sandbox loads its own copy of the Android classes.
            try {
                // Only the alias and key size are read; the spec's purposes, block modes and
                // paddings are ignored, so the JVM's Cipher will use the key in any mode, while
                // the Android Keystore refuses uses the spec does not allow.
                this.alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                if (keySize > 0) {
                    this.size = keySize;
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("AndroidKeyStore needs a KeyGenParameterSpec", e);
            }
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator plain = KeyGenerator.getInstance("AES");
                if (random != null) {
                    plain.init(size, random);
                } else {
                    plain.init(size);
                }
                // An ordinary JVM key whose getEncoded gives its bytes; an Android Keystore key
                // gives null there.
                SecretKey key = plain.generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** EC key pairs made by the JVM's own generator, each kept under the alias of its KeyGenParameterSpec. */
    public static final class EcGenerator extends java.security.KeyPairGeneratorSpi {
        private String alias;
        private AlgorithmParameterSpec curve = new java.security.spec.ECGenParameterSpec("secp256r1");

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore needs a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            this.alias = spec.getKeystoreAlias();
            if (spec.getAlgorithmParameterSpec() != null) {
                this.curve = spec.getAlgorithmParameterSpec();
            }
        }

        @Override
        public java.security.KeyPair generateKeyPair() {
            try {
                java.security.KeyPairGenerator plain = java.security.KeyPairGenerator.getInstance("EC");
                plain.initialize(curve);
                java.security.KeyPair pair = plain.generateKeyPair();
                PAIRS.put(alias, new KeyStore.PrivateKeyEntry(pair.getPrivate(), new Certificate[] {new PublicKeyCertificate(pair.getPublic())}));
                return pair;
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The certificate the Keystore keeps with a generated pair; only its public key is read. */
    static final class PublicKeyCertificate extends Certificate {
        private final java.security.PublicKey key;

        PublicKeyCertificate(java.security.PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            // Gives the public key's encoding rather than a DER certificate, and both verify
            // methods accept any key, unlike a real X.509 certificate.
            return key.getEncoded();
        }

        @Override
        public void verify(java.security.PublicKey key) {
        }

        @Override
        public void verify(java.security.PublicKey key, String sigProvider) {
        }

        @Override
        public String toString() {
            return "PublicKeyCertificate(" + key + ")";
        }

        @Override
        public java.security.PublicKey getPublicKey() {
            return key;
        }
    }
}
