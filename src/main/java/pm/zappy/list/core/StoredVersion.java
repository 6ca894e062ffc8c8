/*
 * Holds one record: five required strings (key, list, did, id, rkey), an updatedAt number, a
 * deleted flag and an optional SyncedItem payload, together with its kotlinx.serialization form.
 * The nested $serializer registers eight elements once, in its static block. deserialize reads
 * them by index into locals and builds the object through the mask constructor, which never
 * completes when any of the first six is missing. serialize always writes those six, and writes
 * deleted and data only when they differ from false and null or the writer check passes. The
 * payload goes through SyncedItem's own serializer, and equals, hashCode and toString cover all
 * eight fields.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import hashing.KeyRecord2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import records.AtprotoRecord;

import v2.c_2;

public final class StoredVersion implements AtprotoRecord {

    public static final Companion Companion = new Companion();

    /**
     * Null when absent from the input; a null payload is not written unless elementWriter.w
     * returns true.
     */
    public final SyncedItem data;
    /**
     * False when absent from the input; false is not written unless the writer check passes, and
     * it decodes back to false.
     */
    public final boolean deleted;

    /**
     * key, list, did, id and rkey are required. The public constructor passes each one to k_2.e,
     * and serialize writes each one unconditionally.
     */
    public final String did;

    public final String id;

    public final String key;

    public final String list;

    public final String rkey;
    /**
     * Required and always written, even when it is 0.
     */
    public final long updatedAt;

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Assigned before the descriptor is built, because the descriptor constructor receives
         * this instance.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indexes follow the order of the m calls: key 0 through updatedAt 5, then deleted 6
            // and data 7. The six required elements get false, and deleted and data get true, the
            // same split the mask constructor makes with its 63 check.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.list.core.StoredVersion", serializer, 8);
            pluginGeneratedSerialDescriptor.m("key", false);
            pluginGeneratedSerialDescriptor.m("list", false);
            pluginGeneratedSerialDescriptor.m("did", false);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("rkey", false);
            pluginGeneratedSerialDescriptor.m("updatedAt", false);
            pluginGeneratedSerialDescriptor.m("deleted", true);
            pluginGeneratedSerialDescriptor.m("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Only data, the single nullable element, is wrapped with L2.a_2.w. The array order
            // must match the descriptor indexes.
            KSerializer nullableItemSerializer = L2.a_2.w(SyncedItem.$serializer.INSTANCE);
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, H_2.a, f_2.a, nullableItemSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final StoredVersion deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 elementReader = new a_2(decoder.beginStructure(serialDescriptor));
            // Locals hold the fallback values (null, 0, false) until their element arrives; mask
            // gains bit 1 << index for each one read.
            String key = null;
            SyncedItem data = null;
            String list = null;
            String did = null;
            String id = null;
            String rkey = null;
            long updatedAt = 0;
            boolean deleted = false;
            int mask = 0;
            boolean reading = true;
            // A complete record without deleted and data ends the loop with mask 63, which passes
            // the constructor's check and leaves both optional fields at their defaults.
            while (reading) {
                int index = elementReader.t(serialDescriptor);
                // -1 ends the loop, and any index outside 0 to 7 throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        key = elementReader.n(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        list = elementReader.n(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        did = elementReader.n(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        id = elementReader.n(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        rkey = elementReader.n(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        updatedAt = elementReader.y(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        deleted = elementReader.g(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        // The payload is decoded with SyncedItem's serializer, so a payload that
                        // lacks SyncedItem's required fields fails inside SyncedItem's own mask
                        // check.
                        data = (SyncedItem) elementReader.d(serialDescriptor, 7, SyncedItem.$serializer.INSTANCE, data);
                        mask |= 128;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            elementReader.b(serialDescriptor);
            return new StoredVersion(mask, key, list, did, id, rkey, updatedAt, deleted, data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StoredVersion) value);
        }

        public final void serialize(Encoder encoder, StoredVersion value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 elementWriter = new b_2(encoder.beginStructure(serialDescriptor));
            // The six required elements are written in index order, with no default check.
            elementWriter.z(serialDescriptor, 0, value.key);
            elementWriter.z(serialDescriptor, 1, value.list);
            elementWriter.z(serialDescriptor, 2, value.did);
            elementWriter.z(serialDescriptor, 3, value.id);
            elementWriter.z(serialDescriptor, 4, value.rkey);
            elementWriter.u(serialDescriptor, 5, value.updatedAt);
            // deleted is written only when it is true or the writer check passes.
            if (elementWriter.w(serialDescriptor) || value.deleted) {
                elementWriter.x(serialDescriptor, 6, value.deleted);
            }
            if (elementWriter.w(serialDescriptor) || value.data != null) {
                elementWriter.A(serialDescriptor, 7, SyncedItem.$serializer.INSTANCE, value.data);
            }
            elementWriter.b(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the deserializer; the first six fields are required, the rest fall back to defaults.
    public StoredVersion(int mask, String key, String list, String did, String id, String rkey, long updatedAt, boolean deleted, SyncedItem data) {
        // 63 covers bits 1 through 32, one each for key, list, did, id, rkey and updatedAt. If,
        // say, did (bit 4) was missing, the mask is 59, M_2.e is called with the mask, 63 and the
        // descriptor, and the throw that follows means no object is returned.
        if (63 != (mask & 63)) {
            M_2.e(mask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = key;
        this.list = list;
        this.did = did;
        this.id = id;
        this.rkey = rkey;
        this.updatedAt = updatedAt;
        // The two optional fields fall back to false and null when their bits (64 and 128) are
        // clear, whatever values were passed.
        if ((mask & 64) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
        if ((mask & 128) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredVersion)) {
            return false;
        }
        StoredVersion storedVersion = (StoredVersion) other;
        // Compares all eight fields; updatedAt and deleted are compared by value.
        return k_2.a(this.key, storedVersion.key) && k_2.a(this.list, storedVersion.list) && k_2.a(this.did, storedVersion.did) && k_2.a(this.id, storedVersion.id) && k_2.a(this.rkey, storedVersion.rkey) && this.updatedAt == storedVersion.updatedAt && this.deleted == storedVersion.deleted && k_2.a(this.data, storedVersion.data);
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so a null key here throws NullPointerException. The
        // remaining fields are passed through the KeyRecord2 helpers in field order with 31, and
        // data is added last, with null counting as 0.
        int hash = KeyRecord2.mixBoolean(KeyRecord2.mixLong(KeyRecord2.mixString(KeyRecord2.mixString(KeyRecord2.mixString(KeyRecord2.mixString(this.key.hashCode() * 31, 31, this.list), 31, this.did), 31, this.id), 31, this.rkey), 31, this.updatedAt), 31, this.deleted);
        SyncedItem data = this.data;
        return hash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as "null"; data prints through SyncedItem's toString.
        return "StoredVersion(key=" + this.key + ", list=" + this.list + ", did=" + this.did + ", id=" + this.id + ", rkey=" + this.rkey + ", updatedAt=" + this.updatedAt + ", deleted=" + this.deleted + ", data=" + this.data + ")";
    }

    public StoredVersion(String key, String list, String did, String id, String rkey, long updatedAt, boolean deleted, SyncedItem data) {
        // Unlike the mask constructor, this one stores deleted and data exactly as given, with no
        // defaults applied.
        k_2.e(key, "key");
        k_2.e(list, "list");
        k_2.e(did, "did");
        k_2.e(id, "id");
        k_2.e(rkey, "rkey");
        this.key = key;
        this.list = list;
        this.did = did;
        this.id = id;
        this.rkey = rkey;
        this.updatedAt = updatedAt;
        this.deleted = deleted;
        this.data = data;
    }
}
