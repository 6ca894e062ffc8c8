/*
 * Holds ten session fields (did, pds, server, dpopAlias, accessToken, refreshToken, expiresAt,
 * scope, asNonce, pdsNonce) and carries its own kotlinx.serialization serializer. The nested
 * serializer lays these out as elements in a fixed order; the first eight are required and the
 * last two optional. deserialize gathers elements into locals plus a bit mask with one bit per
 * index, and the mask-taking constructor refuses the object unless all eight required bits are
 * set. copy builds a new instance from an existing one, always keeping did, pds, server and
 * dpopAlias, and uses the same bit layout to choose which later fields to keep.
 */
package pm.zappy.shared.lormerel;

import v2.c_2;
import app.repo.Joiner;
import app.serialization.PluginHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.util.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionData {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as SessionData.serializer().
    public static KSerializer<SessionData> serializer() {
        return $serializer.INSTANCE;
    }
    public final String accessToken;
    /**
     * Element 8, optional: null when absent from input, and left out of output when null unless
     * the encoder asks for defaults.
     */
    public final String asNonce;
    public final String did;
    public final String dpopAlias;
    /**
     * Element 6, required, decoded and encoded as a long.
     */
    public final long expiresAt;
    public final String pds;
    /**
     * Element 9, with the same rules as asNonce.
     */
    public final String pdsNonce;
    public final String refreshToken;
    public final String scope;
    /**
     * Element 2, read and written through AuthServer's own serializer.
     */
    public final AuthServer server;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The order of these ten addElement calls is the index order used by every decode and
            // encode call and by the mask bits, so inserting an element in the middle would shift
            // all of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.lormerel.SessionData", serializer, 10);
            generatedDescriptor.addElement("did", false);
            generatedDescriptor.addElement("pds", false);
            generatedDescriptor.addElement("server", false);
            generatedDescriptor.addElement("dpopAlias", false);
            generatedDescriptor.addElement("accessToken", false);
            generatedDescriptor.addElement("refreshToken", false);
            generatedDescriptor.addElement("expiresAt", false);
            generatedDescriptor.addElement("scope", false);
            // Only the last two are optional; the eight required elements occupy bits 1 through
            // 128, whose sum 255 is what the mask constructor demands.
            generatedDescriptor.addElement("asNonce", true);
            generatedDescriptor.addElement("pdsNonce", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer asNullableSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer asNullableSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
            // One serializer per element index in descriptor order, with the two nullable string
            // serializers serving indices 8 and 9.
            return new KSerializer[]{stringSerializer, stringSerializer, AuthServer.$serializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, asNullableSerializer, asNullableSerializer2};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelper.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SessionData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // expiresAt starts at 0 and the objects at null; these starting values remain only
            // when an element is absent, and the constructor rejects an absent required element.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean reading = true;
            int mask = 0;
            long expiresAt = 0;
            String did = null;
            String pds = null;
            AuthServer server = null;
            String dpopAlias = null;
            String accessToken = null;
            String refreshToken = null;
            String scope = null;
            String asNonce = null;
            String pdsNonce = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // Index n sets bit 1 << n, so index 6 (expiresAt) sets 64 and index 9 (pdsNonce)
                // sets 512. -1 ends the loop, and an unknown index throws.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        did = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        pds = beginStructure.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The earlier server value is passed as previousValue in case the element
                        // repeats.
                        server = (AuthServer) beginStructure.decodeSerializableElement(descriptor, 2, AuthServer.$serializer.INSTANCE, server);
                        mask |= 4;
                        break;
                    case 3:
                        dpopAlias = beginStructure.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        accessToken = beginStructure.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        refreshToken = beginStructure.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        expiresAt = beginStructure.decodeLongElement(descriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        scope = beginStructure.decodeStringElement(descriptor, 7);
                        mask |= 128;
                        break;
                    case 8:
                        asNonce = (String) beginStructure.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, asNonce);
                        mask |= 256;
                        break;
                    case 9:
                        pdsNonce = (String) beginStructure.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, pdsNonce);
                        mask |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is finished before construction, so the decoder has consumed the whole
            // object.
            beginStructure.endStructure(descriptor);
            return new SessionData(mask, did, pds, server, dpopAlias, accessToken, refreshToken, expiresAt, scope, asNonce, pdsNonce);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionData) value);
        }

        public final void serialize(Encoder encoder, SessionData sessionData) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sessionData, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, sessionData.did);
            beginStructure.encodeStringElement(descriptor, 1, sessionData.pds);
            // The eight required elements are written unconditionally.
            beginStructure.encodeSerializableElement(descriptor, 2, AuthServer.$serializer.INSTANCE, sessionData.server);
            beginStructure.encodeStringElement(descriptor, 3, sessionData.dpopAlias);
            beginStructure.encodeStringElement(descriptor, 4, sessionData.accessToken);
            beginStructure.encodeStringElement(descriptor, 5, sessionData.refreshToken);
            beginStructure.encodeLongElement(descriptor, 6, sessionData.expiresAt);
            beginStructure.encodeStringElement(descriptor, 7, sessionData.scope);
            // A nonce is written when it is non-null; when it is null, it is written only if the
            // encoder wants default values emitted.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || sessionData.asNonce != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sessionData.asNonce);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || sessionData.pdsNonce != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, sessionData.pdsNonce);
            }
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: the low eight bits (255) must all be set. If scope is missing,
     * bit 128 is absent (for example 127 & 255 = 127 ≠ 255), so throwMissingFields is called, and
     * throw null keeps the assignments from running if it returns. Missing nonces (bit 256 or 512
     * unset) become null.
     */
    public SessionData(int seenMask, String did, String pds, AuthServer server, String dpopAlias, String accessToken, String refreshToken, long expiresAt, String scope, String asNonce, String pdsNonce) {
        if (255 != (seenMask & 255)) {
            PluginHelper.throwMissingFields(seenMask, 255, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.did = did;
        this.pds = pds;
        this.server = server;
        this.dpopAlias = dpopAlias;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
        if ((seenMask & 256) == 0) {
            this.asNonce = null;
        } else {
            this.asNonce = asNonce;
        }
        if ((seenMask & 512) == 0) {
            this.pdsNonce = null;
        } else {
            this.pdsNonce = pdsNonce;
        }
    }

    /**
     * Direct constructor: only did, pds, server, dpopAlias and accessToken are checked for null,
     * while refreshToken, scope and both nonces are stored as given.
     */
    public SessionData(String did, String pds, AuthServer server, String dpopAlias, String accessToken, String refreshToken, long expiresAt, String scope, String asNonce, String pdsNonce) {
        Intrinsics.checkNotNullParameter(did, "did");
        Intrinsics.checkNotNullParameter(pds, "pds");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(dpopAlias, "dpopAlias");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.did = did;
        this.pds = pds;
        this.server = server;
        this.dpopAlias = dpopAlias;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
        this.asNonce = asNonce;
        this.pdsNonce = pdsNonce;
    }

    // Copies data; a set bit in mask keeps that field's value from data instead of the given argument.
    public static SessionData copy(SessionData data, String accessToken, String refreshToken, long expiresAt, String scope, String asNonce, String pdsNonce, int mask) {
        // Bits follow the deserialize layout: 16 accessToken, 32 refreshToken, 64 expiresAt, 128
        // scope, 256 asNonce, 512 pdsNonce. With mask 16 | 64 = 80, the result keeps data's
        // accessToken and expiresAt and takes the given refreshToken, scope and nonces.
        if ((mask & 16) != 0) {
            accessToken = data.accessToken;
        }
        if ((mask & 32) != 0) {
            refreshToken = data.refreshToken;
        }
        if ((mask & 64) != 0) {
            expiresAt = data.expiresAt;
        }
        if ((mask & 128) != 0) {
            scope = data.scope;
        }
        if ((mask & 256) != 0) {
            asNonce = data.asNonce;
        }
        if ((mask & 512) != 0) {
            pdsNonce = data.pdsNonce;
        }
        // did, pds, server and dpopAlias are always taken from data, since copy has no parameters
        // for them.
        String did = data.did;
        Intrinsics.checkNotNullParameter(did, "did");
        String pds = data.pds;
        Intrinsics.checkNotNullParameter(pds, "pds");
        AuthServer server = data.server;
        Intrinsics.checkNotNullParameter(server, "server");
        String dpopAlias = data.dpopAlias;
        Intrinsics.checkNotNullParameter(dpopAlias, "dpopAlias");
        // After the mask substitution, copy also rejects a null refreshToken or scope, which the
        // ten-argument constructor does not check itself.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(scope, "scope");
        return new SessionData(did, pds, server, dpopAlias, accessToken, refreshToken, expiresAt, scope, asNonce, pdsNonce);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionData)) {
            return false;
        }
        SessionData sessionData = (SessionData) obj;
        // All ten fields must match; expiresAt is compared as a primitive and the rest with
        // null-aware equality.
        if (!Intrinsics.areEqual(this.did, sessionData.did) || !Intrinsics.areEqual(this.pds, sessionData.pds) || !Intrinsics.areEqual(this.server, sessionData.server) || !Intrinsics.areEqual(this.dpopAlias, sessionData.dpopAlias) || !Intrinsics.areEqual(this.accessToken, sessionData.accessToken) || !Intrinsics.areEqual(this.refreshToken, sessionData.refreshToken) || this.expiresAt != sessionData.expiresAt || !Intrinsics.areEqual(this.scope, sessionData.scope) || !Intrinsics.areEqual(this.asNonce, sessionData.asNonce) || !Intrinsics.areEqual(this.pdsNonce, sessionData.pdsNonce)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds did, pds, server, dpopAlias, accessToken, refreshToken, expiresAt and scope in
        // that order through HashCodes helpers, passing 31 as the multiplier. The two nullable
        // nonces are then added with 0 for null, and the last one is not multiplied.
        int hashCode = HashCodes.mix(this.did.hashCode() * 31, 31, this.pds);
        int hashCode2 = HashCodes.mix(HashCodes.mixLong(HashCodes.mix(HashCodes.mix(HashCodes.mix((this.server.hashCode() + hashCode) * 31, 31, this.dpopAlias), 31, this.accessToken), 31, this.refreshToken), 31, this.expiresAt), 31, this.scope);
        String nonce = this.asNonce;
        int hashCode3 = (hashCode2 + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String resourceNonce = this.pdsNonce;
        return hashCode3 + (resourceNonce != null ? resourceNonce.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends all ten fields in serial order; the final nonce and the closing parenthesis go
        // through Joiner.join.
        StringBuilder builder = new StringBuilder("SessionData(did=");
        builder.append(this.did);
        builder.append(", pds=");
        builder.append(this.pds);
        builder.append(", server=");
        builder.append(this.server);
        builder.append(", dpopAlias=");
        builder.append(this.dpopAlias);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", asNonce=");
        builder.append(this.asNonce);
        builder.append(", pdsNonce=");
        return Joiner.join(builder, this.pdsNonce, ")");
    }
}
