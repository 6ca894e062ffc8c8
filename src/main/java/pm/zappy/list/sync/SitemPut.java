/*
 * Pairs an epoch key and an item string with a free-form JSON object value, and converts the
 * triple to and from a three-element kotlinx.serialization structure. The $serializer hands the
 * key to EpochKey's serializer and the value to JsonObjectSerializer, so any JSON object shape
 * passes through without a typed model. Decoding records each element in a bit mask, and the
 * mask-taking constructor refuses the record unless all three bits are set. equals, hashCode and
 * toString use all three fields.
 */
package pm.zappy.list.sync;

import runtime.Intrinsics;

import encoding.StructDecoder;
import encoding.StructEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import serialization.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.KeyRecord2;

import pm.zappy.shared.share.EpochKey;

import v2.c_2;

public final class SitemPut {
    public static final Companion Companion = new Companion();
    public final EpochKey key;
    public final String item;
    /**
     * Free-form JSON object, kept as a JsonObject rather than mapped to a typed class.
     */
    public final JsonObject value;

    // Used by the generated serializer; the mask holds one bit per field that was read.
    public SitemPut(int seen, EpochKey epochKey, String item, JsonObject jsonObject) {
        // 7 is 1|2|4 for key, item and value. For example, a structure holding only key and item
        // gives seen = 3 and 3 & 7 = 3, so the missing-field report is raised.
        if (7 != (seen & 7)) {
            PluginHelpers.throwMissingFields(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = epochKey;
        this.item = item;
        this.value = jsonObject;
    }

    /**
     * Public path: only item goes through Intrinsics.checkParam, and key and value are stored as
     * passed.
     */
    public SitemPut(EpochKey epochKey, String item, JsonObject jsonObject) {
        Intrinsics.checkParam(item, "item");
        this.key = epochKey;
        this.item = item;
        this.value = jsonObject;
    }

    /**
     * Compares key, then item, then value, returning false at the first difference.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SitemPut)) {
            return false;
        }
        SitemPut that = (SitemPut) other;
        EpochKey obj = that.key;
        EpochKey epochKey = this.key;
        if (!Intrinsics.equal(epochKey, obj)) {
            return false;
        }
        if (!Intrinsics.equal(this.item, that.item)) {
            return false;
        }
        if (!Intrinsics.equal(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Runs key's hash and item through KeyRecord2 with multiplier 31, then adds value's hash.
        int hash = KeyRecord2.combineString(this.key.hashCode() * 31, 31, this.item);
        return this.value.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SitemPut(key=");
        sb.append(this.key);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three non-optional elements at indices 0..2, matching childSerializers and the read
            // and write indices below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("pm.zappy.list.sync.SitemPut", serializer, 3);
            desc.addElement("key", false);
            desc.addElement("item", false);
            desc.addElement("value", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Serializers in index order: EpochKey's own, a plain string, and JsonObjectSerializer
            // for the value.
            return new KSerializer[]{EpochKey.$serializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SitemPut deserialize(Decoder decoder) {
            Intrinsics.checkParam(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));
            int seen = 0;
            EpochKey epochKey = null;
            String item = null;
            JsonObject jsonObject = null;
            boolean reading = true;
            while (reading) {
                int index = input.nextIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    epochKey = (EpochKey) input.readObject(desc, 0, EpochKey.$serializer.INSTANCE, epochKey);
                    seen |= 1;
                } else if (index == 1) {
                    item = input.readString(desc, 1);
                    seen |= 2;
                } else {
                    // Indices other than 0..2 throw UnknownFieldException; a repeated index
                    // overwrites the earlier value with its bit already set.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The value element is decoded as a JsonObject through JsonObjectSerializer,
                    // with the earlier value passed as the previous one.
                    jsonObject = (JsonObject) input.readObject(desc, 2, JsonObjectSerializer.INSTANCE, jsonObject);
                    seen |= 4;
                }
            }
            // close runs before the constructor's mask check.
            input.close(desc);
            return new SitemPut(seen, epochKey, item, jsonObject);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SitemPut) value);
        }

        /**
         * Writes the three elements in index order, always including value, so decoding what this
         * writes sets all three bits.
         */
        public final void serialize(Encoder encoder, SitemPut self) {
            Intrinsics.checkParam(encoder, "encoder");
            Intrinsics.checkParam(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructEncoder composite = new StructEncoder(encoder.beginStructure(serialDesc));
            composite.writeObject(serialDesc, 0, EpochKey.$serializer.INSTANCE, self.key);
            composite.writeString(serialDesc, 1, self.item);
            composite.writeObject(serialDesc, 2, JsonObjectSerializer.INSTANCE, self.value);
            composite.close(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
