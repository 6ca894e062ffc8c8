/*
 * Holds five nullable cache fields, two Long timestamps and three strings, with a
 * kotlinx.serialization serializer for them. The serial element order is fetchedAt, fetchedWith,
 * failedAt, etag, lastModified, which differs from the field declaration order. The deserializer,
 * the bit mask given to the seen-constructor, the public constructor and childSerializers all
 * follow the element order. On decode, each element read sets its bit, and the constructor keeps
 * only values whose bit is set. On encode, null fields are skipped unless the encoder asks for
 * defaults. copy$default rebuilds a state with new fetch and failure fields and carries etag and
 * lastModified over unchanged.
 */
package pm.zappy.shared.catalog;

import L2.a_2;

import i3.M_2;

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

import app.repo.Joiner;

import v2.c_2;

/**
 * Five nullable fields, all optional in the serial form. An absent element and an explicit null
 * both read back as null, so after a round trip equals cannot tell them apart.
 */
// Holds the catalog cache state kept in state.json.
public final class CatalogPolicy {
public static final class State {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as State.serializer().
    public static KSerializer<State> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Fields are declared in a different order from the serial elements: fetchedAt is element 0,
     * while etag is element 3.
     */
    public final String etag;
    public final Long failedAt;
    public final Long fetchedAt;
    public final String fetchedWith;
    public final String lastModified;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer stateSerializer = new $serializer();
            INSTANCE = stateSerializer;
            // Element n here is bit 1 << n in seen: fetchedAt 1, fetchedWith 2, failedAt 4, etag
            // 8, lastModified 16. Every element is registered as optional, so input that contains
            // none of them still decodes, to a state with all fields null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.catalog.CatalogPolicy.State", stateSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("fetchedAt", true);
            pluginGeneratedSerialDescriptor.addElement("fetchedWith", true);
            pluginGeneratedSerialDescriptor.addElement("failedAt", true);
            pluginGeneratedSerialDescriptor.addElement("etag", true);
            pluginGeneratedSerialDescriptor.addElement("lastModified", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (State) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final State deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Bit n is set once element n has been read.
            int seen = 0;
            Long fetchedAt = null;
            String fetchedWith = null;
            Long failedAt = null;
            String etag = null;
            String lastModified = null;
            boolean reading = true;
            // decodeElementIndex returns -1 once no elements remain. The other indices may come in
            // any order, and any element may be missing.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current local value is passed as the previous value, and the
                        // returned value replaces it. So if an element repeats, the last read
                        // wins.
                        fetchedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, fetchedAt);
                        seen |= 1;
                        break;
                    case 1:
                        fetchedWith = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, fetchedWith);
                        seen |= 2;
                        break;
                    case 2:
                        failedAt = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, failedAt);
                        seen |= 4;
                        break;
                    case 3:
                        etag = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, etag);
                        seen |= 8;
                        break;
                    case 4:
                        lastModified = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastModified);
                        seen |= 16;
                        break;
                    default:
                        // Any index outside 0 to 4 aborts decoding before endStructure runs.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input with etag "x" and fetchedAt 5 sets bits 8 and 1, so seen = 9, which
            // yields fetchedAt 5, etag "x" and the other three null.
            return new State(seen, fetchedAt, fetchedWith, failedAt, etag, lastModified);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // One entry per element, in index order. Positions 0 and 2 are built from
            // LongSerializer and the others from StringSerializer, which matches the Long and
            // String fields at those indices.
            KSerializer fetchedAtSerializer = a_2.w(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{fetchedAtSerializer, a_2.w(stringSerializer), a_2.w(LongSerializer.INSTANCE), a_2.w(stringSerializer), a_2.w(stringSerializer)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, State value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // An element is written when shouldEncodeElementDefault returns true or the value is non-null. A null
            // that is skipped leaves its bit clear on read, and that still yields null, so the
            // round trip keeps it.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.fetchedAt != null) {
                // Values go through the nullable encode call, so a null that is written because
                // defaults are requested also reads back as null.
                composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, value.fetchedAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.fetchedWith != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.fetchedWith);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.failedAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.failedAt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.etag != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.etag);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.lastModified != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.lastModified);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    /**
     * Arguments come in element order, not declaration order. Nothing is checked, so any field may
     * be null.
     */
    public State(Long fetchedAt, String fetchedWith, Long failedAt, String etag, String lastModified) {
        this.fetchedAt = fetchedAt;
        this.fetchedWith = fetchedWith;
        this.failedAt = failedAt;
        this.etag = etag;
        this.lastModified = lastModified;
    }

    // Deserialization constructor; bit n of seen marks element n as present.
    public State(int seen, Long fetchedAt, String fetchedWith, Long failedAt, String etag, String lastModified) {
        // Example: seen = 5 keeps fetchedAt and failedAt and sets the other three to null,
        // whatever was passed for them.
        if ((seen & 1) == 0) {
            this.fetchedAt = null;
        } else {
            this.fetchedAt = fetchedAt;
        }
        if ((seen & 2) == 0) {
            this.fetchedWith = null;
        } else {
            this.fetchedWith = fetchedWith;
        }
        if ((seen & 4) == 0) {
            this.failedAt = null;
        } else {
            this.failedAt = failedAt;
        }
        if ((seen & 8) == 0) {
            this.etag = null;
        } else {
            this.etag = etag;
        }
        if ((seen & 16) == 0) {
            this.lastModified = null;
        } else {
            this.lastModified = lastModified;
        }
    }

    /**
     * Bit 1 of mask keeps the current fetchedAt and bit 2 keeps the current fetchedWith. failedAt
     * has no bit and always comes from the argument, while etag and lastModified are always copied
     * from state. Example: mask 3 with failedAt 42 returns a state equal to the old one except
     * that failedAt is 42.
     */
    public static State copy$default(State state, Long fetchedAt, String fetchedWith, Long failedAt, int mask) {
        if ((mask & 1) != 0) {
            fetchedAt = state.fetchedAt;
        }
        if ((mask & 2) != 0) {
            fetchedWith = state.fetchedWith;
        }
        return new State(fetchedAt, fetchedWith, failedAt, state.etag, state.lastModified);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State other = (State) obj;
        // Each field is compared with null-aware equality, so two states with nulls in the same
        // places and equal other fields are equal.
        if (!Intrinsics.areEqual(this.fetchedAt, other.fetchedAt) || !Intrinsics.areEqual(this.fetchedWith, other.fetchedWith) || !Intrinsics.areEqual(this.failedAt, other.failedAt) || !Intrinsics.areEqual(this.etag, other.etag) || !Intrinsics.areEqual(this.lastModified, other.lastModified)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Long fetchedAt = this.fetchedAt;
        // Folds the fields in element order with multiplier 31 and counts null as 0. It uses the
        // same five fields as equals, so equal states hash alike. Example: all fields null gives
        // 0, and a state with only lastModified set hashes to that string's hash.
        int hash = (fetchedAt == null ? 0 : fetchedAt.hashCode()) * 31;
        String fetchedWith = this.fetchedWith;
        hash = (hash + (fetchedWith == null ? 0 : fetchedWith.hashCode())) * 31;
        Long failedAt = this.failedAt;
        hash = (hash + (failedAt == null ? 0 : failedAt.hashCode())) * 31;
        String etag = this.etag;
        hash = (hash + (etag == null ? 0 : etag.hashCode())) * 31;
        String lastModified = this.lastModified;
        return hash + (lastModified == null ? 0 : lastModified.hashCode());
    }

    public final String toString() {
        Long fetchedAt = this.fetchedAt;
        String fetchedWith = this.fetchedWith;
        Long failedAt = this.failedAt;
        String etag = this.etag;
        // Fields appear in element order. lastModified and the closing parenthesis go through
        // Joiner.join, whose result is returned.
        StringBuilder sb = new StringBuilder("State(fetchedAt=");
        sb.append(fetchedAt);
        sb.append(", fetchedWith=");
        sb.append(fetchedWith);
        sb.append(", failedAt=");
        sb.append(failedAt);
        sb.append(", etag=");
        sb.append(etag);
        sb.append(", lastModified=");
        return Joiner.join(sb, this.lastModified, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
}
