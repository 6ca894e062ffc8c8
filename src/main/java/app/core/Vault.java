/*
 * Turns a passphrase into a vault's encryption and hashing keys, using either single-block
 * PBKDF2-SHA256 or an in-place Argon2id routine, then expands the master key into two subkeys
 * scoped by the vault name. createRecord draws a fresh salt, derives keys, seals a check value
 * under the "key/self" AAD and packs the KDF parameters plus a bounded history of earlier checks
 * into a KeyRecord. unlock rebuilds the parameters from such a record, derives again and returns
 * the keys only if the check opens and matches. seal, open and decrypt do AES-GCM with a random
 * 12-byte nonce and caller-supplied AAD, with base64 fields. Checked crypto exceptions are
 * rethrown unchecked through sneakyThrow.
 */
package app.core;

import static java.nio.charset.StandardCharsets.UTF_8;

import app.oauth.AuthException;

import i3.Z_2;

import kotlinx.serialization.json.JsonElement;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pm.zappy.shared.core.KeyRecord;
import pm.zappy.shared.core.Sealed;

/**
 * The instance's name feeds both subkey labels and the key-check value, so two vaults with
 * different names derive different keys from the same passphrase and salt.
 */
public abstract class Vault {
    public final String name;

    /**
     * For a vault named "notes" this is "notes-key-check"; createRecord seals it and unlock
     * compares against it.
     */
    public final String keyCheckName;
    /**
     * Shared by every instance as the source of salts and GCM nonces.
     */
    public static final SecureRandom random = new SecureRandom();
    private static final Pattern key_id_regex = Pattern.compile("^[234567abcdefghij][234567a-z]{12}$");

    public Vault(String name) {
        this.name = name;
        this.keyCheckName = name.concat("-key-check");
    }

    /*
     * Encryption key derivation
     */

    public static String base32Encode(byte[] data) {
        // Emits one lowercase base32 character per 5 bits, with no padding; for a single byte 0xFF
        // it emits index 31 ('7'), keeps 3 bits, then the tail shifted left by 2 gives index 28
        // ('4'), so the result is "74".
        StringBuilder ret = new StringBuilder();
        int sz = data.length;
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < sz; i++) {
            buffer = (buffer << 8) | (((int) data[i]) & 0xFF);
            bits += 8;
            while (bits >= 5) {
                ret.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer >>> (bits - 5)) & 31));
                bits -= 5;
            }
            // Masking keeps only unconsumed bits (fewer than 5), so the int buffer holds at most
            // 12 bits and never overflows.
            buffer &= (1 << bits) - 1;
        }
        // Leftover bits are padded on the right with zeros to form a final character.
        if (bits > 0) {
            ret.append("abcdefghijklmnopqrstuvwxyz234567".charAt((buffer << (5 - bits)) & 31));
        }
        return ret.toString();
    }

    public static byte[] base64Decode(String s) {
        return Base64.getDecoder().decode(s);
    }

    // Single-block HKDF: extract with HMAC, then expand with the label followed by counter byte 1
    public static byte[] expandKey(byte[] key, byte[] info, byte[] salt) {
        // The info argument becomes the HMAC key of the first step and key is its message; the
        // 32-byte result then keys HMAC over salt followed by the byte 1.
        byte[] block = Arrays.copyOf(salt, salt.length + 1);
        block[salt.length] = (byte) 1;
        return hmac_sha256(hmac_sha256(info, key), block);
    }

    public static byte[] hmac_sha256(byte[] key, byte[] msg) {
        try {
            // A new Mac is built on each call; any failure is rethrown unchecked.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(msg);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static byte[] randomBytes(int length) {
        byte[] ret = new byte[length];
        random.nextBytes(ret);
        return ret;
    }

    public static String deriveKeyId(KeyMaterial keys, String name) {
        // 16 bytes are 128 bits, which encode to 25 full characters plus one padded character, so
        // the substring keeps all 26; the same keys and name always give the same id.
        var k = Arrays.copyOfRange(hmac_sha256(keys.hash, name.getBytes(UTF_8)), 0, 16);
        return base32Encode(k).substring(0, 26);
    }

    public static Sealed seal(KeyMaterial keys, String header, JsonElement value) {
        try {
            byte[] plaintext = value.toString().getBytes(UTF_8);
            // A fresh nonce per call means sealing the same value twice gives different output;
            // the nonce travels in the Sealed as iv.
            byte[] nonce = randomBytes(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(keys.salt, "AES"),
                    new GCMParameterSpec(128, nonce));
            // The header is bound as AAD, so opening needs the exact same string.
            cipher.updateAAD(header.getBytes(UTF_8));

            String iv = base64Encode(nonce);
            // GCM output from doFinal is the ciphertext followed by the 128-bit tag, so ct decodes
            // to 16 bytes more than the plaintext.
            String ct = base64Encode(cipher.doFinal(plaintext));
            return new Sealed(iv, ct);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public static String base64Encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static JsonElement open(KeyMaterial keys, String aad, Sealed sealed)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] decrypted = decrypt(keys, aad, sealed);
        // The plaintext is read as UTF-8 text and handed to LazyHolder.lazyValue.e, whose
        // JsonElement is returned; decryption failures propagate as the declared checked
        // exceptions.
        return LazyHolder.lazyValue.e(new String(decrypted, UTF_8));
    }

    public static byte[] decrypt(KeyMaterial keys, String aad, Sealed sealed)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException {
        var cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A malformed base64 iv makes the decoder throw IllegalArgumentException before any cipher
        // work.
        var gcm = new GCMParameterSpec(128, base64Decode(sealed.iv));
        cipher.init(
                Cipher.DECRYPT_MODE,
                new SecretKeySpec(keys.salt, "AES"),
                gcm);
        // A wrong key, a different AAD or altered ct makes doFinal throw AEADBadTagException, a
        // subtype of BadPaddingException.
        cipher.updateAAD(aad.getBytes(UTF_8));
        return cipher.doFinal(base64Decode(sealed.ct));
    }

    /*
     * Vault management
     */

    public final v2.i_2 createRecord(String passphrase, KdfParams kdf, KeyRecord oldRecord) {
        // A fresh 16-byte salt per record means re-creating a record with the same passphrase
        // still yields new keys.
        byte[] salt = randomBytes(16);
        KeyMaterial keys = deriveKey(passphrase, salt, kdf);

        List<Sealed> previous = null;
        // The old check goes first, then its own history, so capping at 8 drops the oldest; an old
        // history of 8 gives 9 entries and loses the last; with no oldRecord previous stays null.
        if (oldRecord != null) {
            List<Sealed> checks = new ArrayList<>();
            checks.add(oldRecord.check);
            checks.addAll(oldRecord.previous == null ? Collections.emptyList() : oldRecord.previous);
            // keep only the 8 most recent checks
            previous = new ArrayList<>(checks.subList(0, Math.min(8, checks.size())));
        }

        // unlock opens this with the same "key/self" AAD and compares it against keyCheckName,
        // so both must stay in step.
        Sealed check = seal(keys, "key/self", LazyHolder.lazyValue.c(Z_2.a, keyCheckName));

        KeyRecord record;
        // Only the fields for the chosen KDF are filled, the others null, and unlock reads exactly
        // these back; any other KdfParams type throws.
        if (kdf instanceof Pbkdf2Params) {
            Pbkdf2Params k = (Pbkdf2Params) kdf;
            record = new KeyRecord(
                    "PBKDF2-SHA256", Integer.valueOf(k.iterations), null, null, null,
                    base64Encode(salt), check, previous, 28);
        } else if (kdf instanceof Argon2idParams) {
            Argon2idParams k = (Argon2idParams) kdf;
            record = new KeyRecord(
                    "argon2id", null, Integer.valueOf(k.memory), Integer.valueOf(k.passes),
                    Integer.valueOf(k.parallelism), base64Encode(salt), check, previous, 2);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // The derived keys are returned with the record so the caller need not derive them again.
        return new v2.i_2(record, keys);
    }

    public final KeyMaterial deriveKey(String passphrase, byte[] salt, KdfParams kdf) {
        try {
            byte[] key;
            if (kdf instanceof Pbkdf2Params) {
                Pbkdf2Params k = (Pbkdf2Params) kdf;
                // The block index 1 in big-endian order follows the salt, giving one 32-byte
                // block.
                byte[] nonce = {(byte) 0, (byte) 0, (byte) 0, (byte) 1};
                // NFC normalization makes composed and decomposed forms of the same text derive
                // the same key.
                byte[] passkey = Normalizer.normalize(passphrase, Normalizer.Form.NFC).getBytes(UTF_8);
                // SecretKeySpec rejects an empty key array, so an empty passphrase becomes one
                // zero byte.
                if (passkey.length == 0) passkey = new byte[1];
                Mac prf = Mac.getInstance("HmacSHA256");
                prf.init(new SecretKeySpec(passkey, "HmacSHA256"));
                prf.update(salt);
                prf.update(nonce);
                byte[] T = prf.doFinal();
                byte[] U = T;
                // With one iteration or fewer the loop is skipped and T is U1; the first doFinal
                // reads U while it still aliases T, before any XOR alters T, and later U values
                // are fresh arrays.
                for (int i = 1; i < k.iterations; i++) {
                    U = prf.doFinal(U);
                    for (int j = 0; j < T.length; j++)
                        T[j] ^= U[j];
                }
                key = T;
            } else if (kdf instanceof Argon2idParams) {
                // Argon2id (version 0x13) computed in place
                byte[] passkey = Normalizer.normalize(passphrase, Normalizer.Form.NFC).getBytes(UTF_8);
                Argon2idParams k = (Argon2idParams) kdf;
                byte[] saltCopy = u3.d_2.j(salt);
                key = new byte[32];
                byte[] saltParam = u3.d_2.j(saltCopy);
                byte[] secret = u3.d_2.j(null);
                byte[] additional = u3.d_2.j(null);
                // lanes and passes are range-checked; memory is not checked here beyond the
                // rounding below.
                int lanes = k.parallelism;
                if (lanes < 1) {
                    throw new IllegalStateException("lanes must be at least 1");
                }
                if (lanes > 16777215) {
                    throw new IllegalStateException("lanes must be at most 16777215");
                }
                int passes = k.passes;
                if (passes < 1) {
                    throw new IllegalStateException("iterations is less than: 1");
                }
                int memory = k.memory;
                // Memory is raised to at least 8 blocks per lane and split into 4 slices per lane,
                // rounded down: memory 65536 with 4 lanes gives segments of 4096, lanes of 16384
                // and 65536 blocks; memory 10 with 2 lanes gives max 16, segments of 2, lanes of
                // 8.
                int segmentLength = Math.max(memory, lanes * 8) / (lanes * 4);
                int laneLength = segmentLength * 4;
                // Blocks are stored lane by lane, so lane L column C sits at L * laneLength + C.
                A.Z_2[] blocks = new A.Z_2[lanes * laneLength];
                for (int n = 0; n < blocks.length; n++) {
                    blocks[n] = new A.Z_2(5);
                }
                byte[] buffer = new byte[1024];
                D3.a_2 digest = new D3.a_2(512);
                // lanes, tag length, memory, passes, version 0x13, type Argon2id
                int[] header = {lanes, 32, memory, passes, 19, 2};
                // The six header ints are written at 4-byte steps, filling the 24 bytes fed to the
                // digest next.
                int offset = 0;
                for (int n = 0; n < 6; n++) {
                    u3.l_2.F(buffer, header[n], offset);
                    offset += 4;
                }
                digest.f(buffer, 0, 24);
                // Passphrase, salt, secret and additional data follow the header in that order.
                E3.a_2.b(buffer, digest, passkey);
                E3.a_2.b(buffer, digest, u3.d_2.j(saltParam));
                E3.a_2.b(buffer, digest, u3.d_2.j(secret));
                E3.a_2.b(buffer, digest, u3.d_2.j(additional));
                // Both 72-byte seeds share the 64-byte digest output and differ only at byte 64 (0
                // versus 1); bytes 68 onward receive the lane index in the loop below.
                byte[] initialHash = new byte[72];
                digest.c(0, initialHash);
                byte[] initialHash2 = new byte[72];
                System.arraycopy(initialHash, 0, initialHash2, 0, 64);
                initialHash2[64] = 1;
                // first two blocks of every lane
                for (int lane = 0; lane < lanes; lane++) {
                    u3.l_2.F(initialHash, lane, 68);
                    u3.l_2.F(initialHash2, lane, 68);
                    // Each 1024-byte output is read as 128 longs, 8 bytes apiece, seeding columns
                    // 0 and 1 of the lane.
                    E3.a_2.c(initialHash, buffer, 1024);
                    A.Z_2 first = blocks[lane * laneLength];
                    long[] firstWords = (long[]) first.b;
                    int pos = 0;
                    for (int n = 0; n < firstWords.length; n++) {
                        firstWords[n] = u3.l_2.K(pos, buffer);
                        pos += 8;
                    }
                    E3.a_2.c(initialHash2, buffer, 1024);
                    A.Z_2 second = blocks[lane * laneLength + 1];
                    long[] secondWords = (long[]) second.b;
                    pos = 0;
                    for (int n = 0; n < secondWords.length; n++) {
                        secondWords[n] = u3.l_2.K(pos, buffer);
                        pos += 8;
                    }
                }
                // Four scratch blocks are reused for every compression, so the main loop allocates
                // no blocks.
                E1.i_2 filler = new E1.i_2();
                filler.d = new A.Z_2(5);
                filler.e = new A.Z_2(5);
                filler.f = new A.Z_2(5);
                filler.g = new A.Z_2(5);
                for (int pass = 0; pass < passes; pass++) {
                    for (int slice = 0; slice < 4; slice++) {
                        for (int lane = 0; lane < lanes; lane++) {
                            // The first two slices of the first pass take reference positions from
                            // counter-driven address blocks; all later segments use the first word
                            // of the previous block.
                            boolean dataIndependent = pass == 0 && slice < 2;
                            // Columns 0 and 1 of every lane are already seeded, so the very first
                            // segment starts at index 2.
                            int index = (pass == 0 && slice == 0) ? 2 : 0;
                            int currentOffset = slice * segmentLength + lane * laneLength + index;
                            int prevOffset;
                            // Column 0 of a lane, reached only after the first pass, takes the
                            // lane's last column as its previous block.
                            if (currentOffset % laneLength == 0) {
                                prevOffset = currentOffset + laneLength - 1;
                            } else {
                                prevOffset = currentOffset - 1;
                            }
                            A.Z_2 inputBlock;
                            A.Z_2 addressBlock;
                            if (dataIndependent) {
                                addressBlock = (A.Z_2) filler.f;
                                Arrays.fill((long[]) addressBlock.b, 0L);
                                inputBlock = (A.Z_2) filler.g;
                                Arrays.fill((long[]) inputBlock.b, 0L);
                                long[] input = (long[]) inputBlock.b;
                                // Address input words are pass, lane, slice, total block count,
                                // passes, type 2, and word 6 as a counter.
                                input[0] = pass & 0xffffffffL;
                                input[1] = lane & 0xffffffffL;
                                input[2] = slice & 0xffffffffL;
                                input[3] = blocks.length & 0xffffffffL;
                                input[4] = passes & 0xffffffffL;
                                input[5] = 2 & 0xffffffffL;
                                // Because index starts at 2 here, the in-loop check for index %
                                // 128 == 0 would not fire until 128, so the first address block is
                                // built before the loop with the counter at 1.
                                if (pass == 0 && slice == 0) {
                                    input[6] += 1L;
                                    A.Z_2 zeroBlock = (A.Z_2) filler.e;
                                    System.arraycopy(input, 0, (long[]) zeroBlock.b, 0, 128);
                                    filler.b();
                                    A.Z_2.e(addressBlock, inputBlock, zeroBlock);
                                    A.Z_2 zeroBlock2 = (A.Z_2) filler.e;
                                    System.arraycopy((long[]) addressBlock.b, 0, (long[]) zeroBlock2.b, 0, 128);
                                    filler.b();
                                    A.Z_2.e(addressBlock, addressBlock, zeroBlock2);
                                }
                            } else {
                                inputBlock = null;
                                addressBlock = null;
                            }
                            boolean withXor = pass != 0;
                            while (index < segmentLength) {
                                long pseudoRandom;
                                if (dataIndependent) {
                                    int addressIndex = index % 128;
                                    // Each address block supplies 128 pseudo-random words, so a
                                    // new one is built every 128 indices.
                                    if (addressIndex == 0) {
                                        ((long[]) inputBlock.b)[6] += 1L;
                                        A.Z_2 zeroBlock = (A.Z_2) filler.e;
                                        System.arraycopy((long[]) inputBlock.b, 0, (long[]) zeroBlock.b, 0, 128);
                                        filler.b();
                                        A.Z_2.e(addressBlock, inputBlock, zeroBlock);
                                        A.Z_2 zeroBlock2 = (A.Z_2) filler.e;
                                        System.arraycopy((long[]) addressBlock.b, 0, (long[]) zeroBlock2.b, 0, 128);
                                        filler.b();
                                        A.Z_2.e(addressBlock, addressBlock, zeroBlock2);
                                    }
                                    pseudoRandom = ((long[]) addressBlock.b)[addressIndex];
                                } else {
                                    pseudoRandom = ((long[]) blocks[prevOffset].b)[0];
                                }
                                // The high 32 bits pick the reference lane, except in the first
                                // segment, which must stay in its own lane.
                                int refLane = (int) ((pseudoRandom >>> 32) % lanes);
                                if (pass == 0 && slice == 0) {
                                    refLane = lane;
                                }
                                boolean sameLane = refLane == lane;
                                int adjust = -1;
                                int areaSize;
                                int startPosition;
                                // areaSize counts the candidates: in the same lane every block
                                // already done except the previous one, in another lane only
                                // finished segments, minus one at index 0; pass 0, slice 2, index
                                // 5 with segments of 4096 in the same lane gives 8196.
                                if (pass == 0) {
                                    if (sameLane) {
                                        areaSize = slice * segmentLength + index - 1;
                                    } else {
                                        int base = slice * segmentLength;
                                        if (index != 0) {
                                            adjust = 0;
                                        }
                                        areaSize = base + adjust;
                                    }
                                    startPosition = 0;
                                } else {
                                    // After the first pass the window starts just past the current
                                    // segment, wrapping, and spans the other three segments.
                                    startPosition = (slice + 1) * segmentLength % laneLength;
                                    if (sameLane) {
                                        areaSize = laneLength - segmentLength + index - 1;
                                    } else {
                                        int base = laneLength - segmentLength;
                                        if (index != 0) {
                                            adjust = 0;
                                        }
                                        areaSize = base + adjust;
                                    }
                                }
                                // Squaring the low 32 bits and scaling favours recent blocks;
                                // relative 0 picks areaSize - 1, the newest candidate, so with
                                // startPosition 8192, areaSize 12288 and laneLength 16384 the
                                // column is (8192 + 12287) % 16384 = 4095.
                                long relative = pseudoRandom & 0xffffffffL;
                                int refColumn = (int) (startPosition
                                        + (areaSize - 1 - (areaSize * (relative * relative >>> 32) >>> 32))) % laneLength;
                                A.Z_2 prevBlock = blocks[prevOffset];
                                A.Z_2 refBlock = blocks[refLane * laneLength + refColumn];
                                A.Z_2 currentBlock = blocks[currentOffset];
                                // Passes after the first XOR the new result and its processed copy
                                // into the existing block; the first pass overwrites the block
                                // instead.
                                if (withXor) {
                                    A.Z_2 result = (A.Z_2) filler.d;
                                    A.Z_2.e(result, prevBlock, refBlock);
                                    A.Z_2 copy = (A.Z_2) filler.e;
                                    long[] resultWords = (long[]) result.b;
                                    long[] copyWords = (long[]) copy.b;
                                    System.arraycopy(resultWords, 0, copyWords, 0, 128);
                                    filler.b();
                                    for (int n = 0; n < 128; n++) {
                                        ((long[]) currentBlock.b)[n] ^= resultWords[n] ^ copyWords[n];
                                    }
                                } else {
                                    A.Z_2 result = (A.Z_2) filler.d;
                                    A.Z_2.e(result, prevBlock, refBlock);
                                    A.Z_2 copy = (A.Z_2) filler.e;
                                    System.arraycopy((long[]) result.b, 0, (long[]) copy.b, 0, 128);
                                    filler.b();
                                    A.Z_2.e(currentBlock, result, copy);
                                }
                                index++;
                                // The block just written becomes the previous block for the next
                                // index.
                                prevOffset = currentOffset;
                                currentOffset++;
                            }
                        }
                    }
                }
                // XOR the last block of every lane into the final block
                A.Z_2 finalBlock = blocks[laneLength - 1];
                // Lane 0's last block itself accumulates the XOR, so the loop starts at lane 1.
                for (int lane = 1; lane < lanes; lane++) {
                    A.Z_2 lastBlock = blocks[laneLength - 1 + lane * laneLength];
                    long[] lastWords = (long[]) lastBlock.b;
                    for (int n = 0; n < 128; n++) {
                        ((long[]) finalBlock.b)[n] ^= lastWords[n];
                    }
                }
                long[] finalWords = (long[]) finalBlock.b;
                int pos = 0;
                for (int n = 0; n < finalWords.length; n++) {
                    // The final 128 words fill the 1024-byte buffer 8 bytes each, and E3.a_2.c
                    // turns it into the 32-byte key.
                    u3.l_2.L(finalWords[n], buffer, pos);
                    pos += 8;
                }
                E3.a_2.c(buffer, key, 32);
                // Every working block is zeroed before the key leaves this branch.
                for (int n = 0; n < blocks.length; n++) {
                    A.Z_2 block = blocks[n];
                    if (block != null) {
                        Arrays.fill((long[]) block.b, 0L);
                    }
                }
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // Both branches pass the raw key through keysFromMaster, so the usable subkeys depend
            // on the vault name.
            return keysFromMaster(key);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public final KeyMaterial keysFromMaster(byte[] key) {
        // The same fixed 32-byte info serves both expansions, so the two subkeys differ only by
        // their name-scoped labels.
        byte[] info = new byte[32];
        byte[] salt = name.concat("/records/aes-gcm").getBytes(UTF_8);
        byte[] enc = expandKey(key, info, salt);
        byte[] hash = expandKey(key, info, name.concat("/rkeys/hmac").getBytes(UTF_8));
        // The encryption subkey is passed first and the hashing subkey second.
        return new KeyMaterial(enc, hash);
    }


    public final KeyMaterial unlock(String passkey, KeyRecord record) {
        try {
            byte[] salt = base64Decode(record.salt);

            String kdfName = record.kdf;
            KdfParams kdf;
            Integer memoryCost;
            Integer timeCost;
            Integer parallelism;
            Integer iterations;
            // The KDF name picks the parameter set, and each needed field must be present;
            // otherwise an AuthException names the unsupported KDF.
            if ("argon2id".equals(kdfName)
                    && (memoryCost = record.m) != null
                    && (timeCost = record.t) != null
                    && (parallelism = record.p) != null) {
                kdf = new Argon2idParams(memoryCost, timeCost, parallelism);
            } else if ("PBKDF2-SHA256".equals(kdfName) && (iterations = record.iterations) != null) {
                kdf = new Pbkdf2Params(iterations);
            } else {
                throw new AuthException("Unsupported key derivation: ".concat(kdfName));
            }

            // This runs the same derivation createRecord used, so it costs as much as that call.
            KeyMaterial keys = deriveKey(passkey, salt, kdf);

            boolean passkeyIsCorrect = false;
            try {
                Sealed check = record.check;
                // A wrong passphrase normally fails the GCM tag check and throws, which is caught
                // below; a value that decrypts but differs from keyCheckName is rejected too.
                JsonElement name = open(keys, "key/self", check);
                passkeyIsCorrect = name.equals(LazyHolder.lazyValue.c(Z_2.a, this.keyCheckName));
            } catch (Exception ex) {
                // Wrong password, go on
            }
            if (!passkeyIsCorrect) {
                // null means the passphrase did not match, so callers must check for it.
                return null;
            }

            return keys;
        } catch (Throwable ex) {
            // Other failures, such as AuthException or KDF parameter errors, are rethrown
            // unchanged.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked at runtime, so the original exception is thrown as
        // it is; the declared return type lets callers write throw sneakyThrow(ex), and the method
        // never returns.
        throw (T) thrown;
    }

}
