/*
 * Holds key-derivation settings and converts them to and from kotlinx.serialization formats: a KDF
 * name ("PBKDF2-SHA256" or "argon2id"), its cost parameters, a salt, a Sealed check value and an
 * optional list of further Sealed values. The nested $serializer defines eight elements in a fixed
 * order. deserialize reads them in whatever order the decoder yields and records each one in a bit
 * mask. The deserialization constructor uses that mask to fill defaults and to refuse input
 * lacking salt or check. serialize omits kdf when it equals the default and omits unset nullable
 * elements, so decoding its output restores the same values.
 */
package pm.zappy.shared.core;

import L2.a_2;

import hashing.Hashes;

import i3.M_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

public final class KeyRecord {
    /**
     * Kotlin-style companion; its serializer() returns the same singleton as the static method
     * below.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as KeyRecord.serializer().
    public static KSerializer<KeyRecord> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Only index 7 is filled, with the list serializer for previous; the other elements use
     * serializers named directly in deserialize, serialize and childSerializers.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(Sealed.$serializer.INSTANCE)};
    public final Sealed check;
    public final Integer iterations;
    /**
     * Falls back to "PBKDF2-SHA256" when absent from serialized input.
     */
    public final String kdf;
    /**
     * m, t and p are the argon2id parameters checked in isComplete; iterations is the
     * PBKDF2-SHA256 one.
     */
    public final Integer m;
    public final Integer p;
    public final List previous;
    public final String salt;
    public final Integer t;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer keyRecordSerializer = new $serializer();
            INSTANCE = keyRecordSerializer;
            // The order of the addElement calls fixes the indices, 0 for kdf through 7 for
            // previous. The deserialize switch, the seen bits and serialize all depend on these
            // indices, so reordering the calls would shift every one of them. The boolean marks an
            // element optional, so only salt and check must appear in input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.core.KeyRecord", keyRecordSerializer, 8);
            pluginGeneratedSerialDescriptor.addElement("kdf", true);
            pluginGeneratedSerialDescriptor.addElement("iterations", true);
            pluginGeneratedSerialDescriptor.addElement("m", true);
            pluginGeneratedSerialDescriptor.addElement("t", true);
            pluginGeneratedSerialDescriptor.addElement("p", true);
            pluginGeneratedSerialDescriptor.addElement("salt", false);
            pluginGeneratedSerialDescriptor.addElement("check", false);
            pluginGeneratedSerialDescriptor.addElement("previous", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (KeyRecord) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final KeyRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = KeyRecord.serializers;
            // Bit n is set once element n has been read.
            int seen = 0;
            String kdf = null;
            String salt = null;
            Integer iterations = null;
            Sealed check = null;
            Integer m = null;
            Integer t = null;
            Integer p = null;
            List previous = null;
            boolean reading = true;
            while (reading) {
                // -1 means no elements remain. Indices may arrive in any order. A repeated index
                // overwrites the earlier value, which is passed back in as the old value.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kdf = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        iterations = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, iterations);
                        seen |= 2;
                        break;
                    case 2:
                        m = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, m);
                        seen |= 4;
                        break;
                    case 3:
                        t = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, t);
                        seen |= 8;
                        break;
                    case 4:
                        p = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, p);
                        seen |= 16;
                        break;
                    case 5:
                        salt = composite.decodeStringElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        check = (Sealed) composite.decodeSerializableElement(serialDescriptor, 6, Sealed.$serializer.INSTANCE, check);
                        seen |= 64;
                        break;
                    case 7:
                        previous = (List) composite.decodeNullableSerializableElement(serialDescriptor, 7, fieldSerializers[7], previous);
                        seen |= 128;
                        break;
                    default:
                        // An index outside 0..7 cannot belong to this descriptor.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with only salt and check gives seen = 32 | 64 = 96. That passes the
            // constructor's required-bit test, leaves kdf at "PBKDF2-SHA256" and leaves the other
            // elements null.
            return new KeyRecord(seen, kdf, iterations, m, t, p, salt, check, previous);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = KeyRecord.serializers;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Entries follow descriptor order. iterations, m, t, p and previous are nullable and
            // go through a_2.w, while kdf, salt and check are listed bare.
            return new KSerializer[]{StringSerializer.INSTANCE, a_2.w(intSerializer), a_2.w(intSerializer), a_2.w(intSerializer), a_2.w(intSerializer), StringSerializer.INSTANCE, Sealed.$serializer.INSTANCE, a_2.w(fieldSerializers[7])};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, KeyRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // kdf is skipped when it equals "PBKDF2-SHA256", because the deserialization
            // constructor restores that value when the element is missing; a format that asks for
            // defaults still gets it.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.kdf, "PBKDF2-SHA256")) {
                composite.encodeStringElement(serialDescriptor, 0, value.kdf);
            }
            // A null cost parameter is left out, matching the null the deserialization constructor
            // assigns to an absent element.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.iterations != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.iterations);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.m != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.m);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.t != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.t);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.p != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.p);
            }
            // salt and check are required elements, so they are written with no condition.
            composite.encodeStringElement(serialDescriptor, 5, value.salt);
            composite.encodeSerializableElement(serialDescriptor, 6, Sealed.$serializer.INSTANCE, value.check);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || value.previous != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, KeyRecord.serializers[7], value.previous);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    // Bits 2, 4, 8 and 16 of mask leave iterations, m, t and p unset.
    public KeyRecord(String kdf, Integer iterations, Integer m, Integer t, Integer p, String salt, Sealed check, List previous, int mask) {
        // kdf, salt, check and previous are stored as given whatever mask holds. For example, mask
        // 6 (2 | 4) nulls iterations and m and keeps t and p.
        this.kdf = kdf;
        this.iterations = (mask & 2) != 0 ? null : iterations;
        this.m = (mask & 4) != 0 ? null : m;
        this.t = (mask & 8) != 0 ? null : t;
        this.p = (mask & 16) != 0 ? null : p;
        this.salt = salt;
        this.check = check;
        this.previous = previous;
    }

    // Deserialization constructor; bit n of seen marks element n as present, salt and check are required.
    public KeyRecord(int seen, String kdf, Integer iterations, Integer m, Integer t, Integer p, String salt, Sealed check, List previous) {
        // 96 is bits 32 and 64, which stand for salt (element 5) and check (element 6). If either
        // is missing, M_2.e is called, and the throw null after it keeps the constructor from
        // completing.
        if (96 != (seen & 96)) {
            M_2.e(seen, 96, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 clear means kdf was absent, so the same default that serialize omits is put back.
        this.kdf = (seen & 1) == 0 ? "PBKDF2-SHA256" : kdf;
        if ((seen & 2) == 0) {
            this.iterations = null;
        } else {
            this.iterations = iterations;
        }
        if ((seen & 4) == 0) {
            this.m = null;
        } else {
            this.m = m;
        }
        if ((seen & 8) == 0) {
            this.t = null;
        } else {
            this.t = t;
        }
        if ((seen & 16) == 0) {
            this.p = null;
        } else {
            this.p = p;
        }
        this.salt = salt;
        this.check = check;
        if ((seen & 128) == 0) {
            this.previous = null;
        } else {
            this.previous = previous;
        }
    }

    // True when the parameters required by the named KDF are present.
    public final boolean isComplete$shared_release() {
        String kdf = this.kdf;
        // && binds tighter than ||. For example, "argon2id" with m, t and p set gives true even
        // when iterations is null. "PBKDF2-SHA256" needs only iterations. Any other kdf value
        // gives false.
        return Intrinsics.areEqual(kdf, "argon2id") && this.m != null && this.t != null && this.p != null || Intrinsics.areEqual(kdf, "PBKDF2-SHA256") && this.iterations != null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyRecord)) {
            return false;
        }
        KeyRecord keyRecord = (KeyRecord) obj;
        // All eight fields are compared with null-aware equality; previous uses the list's own
        // equals.
        if (!Intrinsics.areEqual(this.kdf, keyRecord.kdf) || !Intrinsics.areEqual(this.iterations, keyRecord.iterations) || !Intrinsics.areEqual(this.m, keyRecord.m) || !Intrinsics.areEqual(this.t, keyRecord.t) || !Intrinsics.areEqual(this.p, keyRecord.p) || !Intrinsics.areEqual(this.salt, keyRecord.salt) || !Intrinsics.areEqual(this.check, keyRecord.check) || !Intrinsics.areEqual(this.previous, keyRecord.previous)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31 and null counting as
        // 0; salt is folded through Hashes.combineHash.
        int hash = this.kdf.hashCode() * 31;
        Integer iterations = this.iterations;
        hash = (hash + (iterations == null ? 0 : iterations.hashCode())) * 31;
        Integer m = this.m;
        hash = (hash + (m == null ? 0 : m.hashCode())) * 31;
        Integer t = this.t;
        hash = (hash + (t == null ? 0 : t.hashCode())) * 31;
        Integer p = this.p;
        int salted = Hashes.combineHash((hash + (p == null ? 0 : p.hashCode())) * 31, 31, this.salt);
        hash = (this.check.hashCode() + salted) * 31;
        List previous = this.previous;
        return hash + (previous == null ? 0 : previous.hashCode());
    }

    public final String toString() {
        // Fields appear in descriptor order, salt and check included.
        StringBuilder sb = new StringBuilder("KeyRecord(kdf=");
        sb.append(this.kdf);
        sb.append(", iterations=");
        sb.append(this.iterations);
        sb.append(", m=");
        sb.append(this.m);
        sb.append(", t=");
        sb.append(this.t);
        sb.append(", p=");
        sb.append(this.p);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", check=");
        sb.append(this.check);
        sb.append(", previous=");
        sb.append(this.previous);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Gives access to the serializer singleton without naming the nested class.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
