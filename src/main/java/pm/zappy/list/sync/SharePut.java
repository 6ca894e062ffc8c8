/*
 * Bundles an epoch key, record key, share body, list of recipients and a since long into one share
 * record, and converts it to and from a five-element kotlinx.serialization structure. The static
 * fieldSerializers table supplies the list serializer at index 3. Both serialize and deserialize
 * take it from there, so the list is written and read the same way. Decoding accepts elements in
 * any order and records each in a bit mask. The mask-taking constructor refuses the record unless
 * all five bits are set.
 */
package pm.zappy.list.sync;

import runtime.Intrinsics;

import encoding.StructDecoder;
import encoding.StructEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serialization.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.KeyRecord2;

import pm.zappy.list.core.ShareBody;
import pm.zappy.shared.share.EpochKey;
import pm.zappy.shared.share.Recipient;

import v2.c_2;

public final class SharePut {
    public static final Companion Companion = new Companion();
    public final EpochKey key;
    public final String rkey;
    public final ShareBody body;
    public final List<Recipient> recipients;
    public final long since;

    // Per-field serializers; only the recipients list needs its own.
    public static final KSerializer[] fieldSerializers = {
            null,
            null,
            null,
            new ArrayListSerializer(Recipient.$serializer.INSTANCE),
            null
    };

    // Used by the generated serializer; the mask holds one bit per field that was read.
    public SharePut(int seen, EpochKey epochKey, String rkey, ShareBody shareBody, List list, long since) {
        // 31 is 1|2|4|8|16, one bit per element. For example, input missing since yields seen =
        // 15, and 15 & 31 = 15 ≠ 31, so the missing-field report is raised.
        if (31 != (seen & 31)) {
            PluginHelpers.throwMissingFields(seen, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.key = epochKey;
        this.rkey = rkey;
        this.body = shareBody;
        this.recipients = list;
        this.since = since;
    }

    /**
     * Public path: key and rkey go through Intrinsics.checkParam, while body, recipients and since
     * are stored as passed. The caller's ArrayList object itself becomes the recipients field.
     */
    public SharePut(EpochKey key, String rkey, ShareBody body, ArrayList recipients, long since) {
        Intrinsics.checkParam(key, "key");
        Intrinsics.checkParam(rkey, "rkey");
        this.key = key;
        this.rkey = rkey;
        this.body = body;
        this.recipients = recipients;
        this.since = since;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePut)) {
            return false;
        }
        SharePut that = (SharePut) other;
        EpochKey obj = that.key;
        EpochKey epochKey = this.key;
        if (!Intrinsics.equal(epochKey, obj)) {
            return false;
        }
        if (!Intrinsics.equal(this.rkey, that.rkey)) {
            return false;
        }
        if (!Intrinsics.equal(this.body, that.body)) {
            return false;
        }
        // Recipients compare with List.equals, so the same elements in a different order make the
        // records unequal.
        if (!Intrinsics.equal(this.recipients, that.recipients)) {
            return false;
        }
        return this.since == that.since;
    }

    public final int hashCode() {
        // Runs key's hash and rkey through KeyRecord2 with multiplier 31, then folds in body,
        // recipients and finally since's Long.hashCode, multiplying by 31 between steps.
        return Long.hashCode(this.since) + ((this.recipients.hashCode() + ((this.body.hashCode() +
                KeyRecord2.combineString(this.key.hashCode() * 31, 31, this.rkey)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SharePut(key=");
        sb.append(this.key);
        sb.append(", rkey=");
        sb.append(this.rkey);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", recipients=");
        sb.append(this.recipients);
        sb.append(", since=");
        sb.append(this.since);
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
            // Element names in index order 0..4, none optional; these indices must match
            // childSerializers and every read and write below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("pm.zappy.list.sync.SharePut", serializer, 5);
            desc.addElement("key", false);
            desc.addElement("rkey", false);
            desc.addElement("body", false);
            desc.addElement("recipients", false);
            desc.addElement("since", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            // Slot 3 comes from fieldSerializers, so changing the list serializer there changes it
            // for childSerializers, serialize and deserialize together.
            return new KSerializer[]{EpochKey.$serializer.INSTANCE, StringSerializer.INSTANCE, ShareBody.$serializer.INSTANCE, SharePut.fieldSerializers[3], LongSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SharePut deserialize(Decoder decoder) {
            // Loaded once before the loop; only slot 3 of it is used.
            KSerializer[] serializers = SharePut.fieldSerializers;
            Intrinsics.checkParam(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));
            EpochKey epochKey = null;
            String rkey = null;
            ShareBody shareBody = null;
            List list = null;
            long since = 0;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                int index = input.nextIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // Nested objects are read with readObject, passing the earlier value for the
                    // same index (null the first time it appears).
                    epochKey = (EpochKey) input.readObject(desc, 0, EpochKey.$serializer.INSTANCE, epochKey);
                    seen |= 1;
                } else if (index == 1) {
                    rkey = input.readString(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    shareBody = (ShareBody) input.readObject(desc, 2, ShareBody.$serializer.INSTANCE, shareBody);
                    seen |= 4;
                } else if (index == 3) {
                    // The recipients list is read through the ArrayListSerializer from slot 3, so
                    // the stored List is whatever that serializer produces.
                    list = (List) input.readObject(desc, 3, serializers[3], list);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    since = input.readLong(desc, 4);
                    seen |= 16;
                }
            }
            // close runs before the constructor's mask check.
            input.close(desc);
            return new SharePut(seen, epochKey, rkey, shareBody, list, since);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SharePut) value);
        }

        public final void serialize(Encoder encoder, SharePut self) {
            Intrinsics.checkParam(encoder, "encoder");
            Intrinsics.checkParam(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructEncoder composite = new StructEncoder(encoder.beginStructure(serialDesc));
            composite.writeObject(serialDesc, 0, EpochKey.$serializer.INSTANCE, self.key);
            composite.writeString(serialDesc, 1, self.rkey);
            composite.writeObject(serialDesc, 2, ShareBody.$serializer.INSTANCE, self.body);
            // All five elements are written every time in index order, so decoding what this
            // writes sets all five bits.
            composite.writeObject(serialDesc, 3, SharePut.fieldSerializers[3], self.recipients);
            composite.writeLong(serialDesc, 4, self.since);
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
