/*
 * Pairs a string id with an arbitrary JSON value and carries the kotlinx.serialization serializer
 * for that pair. The nested serializer describes two required elements, id then data. deserialize
 * collects them in any order, setting one bit per element, and passes the mask to a constructor
 * that refuses the object unless both were seen; serialize always writes both. The payload goes
 * through JsonElementSerializer, so it stays a JSON tree rather than a typed model, and the static
 * serializer() and Companion.serializer() return the same instance.
 */
package pm.zappy.shared.lormerel;

import v2.c_2;
import app.serialization.PluginHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

public final class RemoteEntry {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as RemoteEntry.serializer().
    public static KSerializer<RemoteEntry> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Element 1: any JSON tree, required on input and always written.
     */
    public final JsonElement data;
    /**
     * Element 0, required on input and always written.
     */
    public final String id;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are added as non-optional, so a decode missing either one fails in the
            // mask constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.lormerel.RemoteEntry", serializer, 2);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor: index 0 is a String and index 1 a JSON element.
            return new KSerializer[]{StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE};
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
        public final RemoteEntry deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Reads until decodeElementIndex returns -1; id sets bit 1 and data bit 2, so a
            // complete entry yields mask 3.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String id = null;
            int mask = 0;
            boolean reading = true;
            JsonElement data = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // data is decoded without a nullable wrapper, so a JSON null arrives as a
                    // JsonElement (JsonNull) rather than a Java null.
                    data = (JsonElement) beginStructure.decodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, data);
                    mask |= 2;
                }
            }
            beginStructure.endStructure(descriptor);
            return new RemoteEntry(mask, id, data);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RemoteEntry) value);
        }

        public final void serialize(Encoder encoder, RemoteEntry remoteEntry) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(remoteEntry, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, remoteEntry.id);
            // There is no default check here, because neither element is optional.
            beginStructure.encodeSerializableElement(descriptor, 1, JsonElementSerializer.INSTANCE, remoteEntry.data);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Deserialization path: both bits must be present, so mask & 3 must equal 3. With only id
     * seen, mask is 1 and 1 & 3 = 1 ≠ 3, so throwMissingFields reports the gap, and throw null
     * keeps the assignments from running if that call returns.
     */
    public RemoteEntry(int seenMask, String id, JsonElement data) {
        if (3 != (seenMask & 3)) {
            PluginHelper.throwMissingFields(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.data = data;
    }

    /**
     * Direct construction: the parameters come in the order data then id, the reverse of the
     * serial order, and both are checked for null.
     */
    public RemoteEntry(JsonElement data, String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.data = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteEntry)) {
            return false;
        }
        RemoteEntry remoteEntry = (RemoteEntry) obj;
        // Two entries are equal only when both the id and the JSON tree compare equal.
        if (!Intrinsics.areEqual(this.id, remoteEntry.id) || !Intrinsics.areEqual(this.data, remoteEntry.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals id.hashCode() * 31 + data.hashCode(); neither field is null-guarded here.
        return this.data.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("RemoteEntry(id=");
        builder.append(this.id);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }
}
