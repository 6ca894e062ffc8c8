/*
 * Describes an invite record (record key, did, creation time, an optional recipient "to" and an
 * InvitePayload) and converts it to and from a five-element kotlinx.serialization structure. The
 * $serializer's descriptor marks only "to", at index 3, as optional. deserialize collects elements
 * in any order into a bit mask, and the mask-taking constructor requires the four other bits while
 * defaulting "to" to null when its bit is clear. serialize leaves "to" out when it is null unless
 * the encoder asks for defaults, which pairs with that null default when decoding.
 */
package pm.zappy.list.sync;

import runtime.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import encoding.StructDecoder;
import encoding.StructEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serialization.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.KeyRecord2;

import pm.zappy.list.core.InvitePayload;

import v2.c_2;

public final class InvitePut {
    public static final Companion Companion = new Companion();
    public final String rkey;
    public final String did;
    public final long createdAt;
    /**
     * Null when no recipient was given; decoding yields null both when the element was absent and
     * when it was written as null.
     */
    public final String to;
    public final InvitePayload payload;

    // Used by the generated serializer; "to" is optional and stays null when absent.
    public InvitePut(int seen, String rkey, String did, long createdAt, String to, InvitePayload invitePayload) {
        // 23 is 1|2|4|16, the bits for rkey, did, createdAt and payload; bit 8 for "to" is left
        // out. For example, seen = 23 passes with to = null, while seen = 15 (payload missing)
        // gives 15 & 23 = 7 and fails.
        if (23 != (seen & 23)) {
            PluginHelpers.throwMissingFields(seen, 23, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rkey = rkey;
        this.did = did;
        this.createdAt = createdAt;
        // A clear bit 8 means "to" was never read, so the field is set to null regardless of the
        // argument.
        if ((seen & 8) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        this.payload = invitePayload;
    }

    /**
     * Public path: only rkey and did go through Intrinsics.checkParam, "to" may be null, and
     * payload is stored as passed.
     */
    public InvitePut(String rkey, String did, long createdAt, String to, InvitePayload payload) {
        Intrinsics.checkParam(rkey, "rkey");
        Intrinsics.checkParam(did, "did");
        this.rkey = rkey;
        this.did = did;
        this.createdAt = createdAt;
        this.to = to;
        this.payload = payload;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitePut)) {
            return false;
        }
        InvitePut that = (InvitePut) other;
        String otherRkey = that.rkey;
        String ownRkey = this.rkey;
        if (!Intrinsics.equal(ownRkey, otherRkey)) {
            return false;
        }
        if (!Intrinsics.equal(this.did, that.did)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (!Intrinsics.equal(this.to, that.to)) {
            return false;
        }
        if (!Intrinsics.equal(this.payload, that.payload)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Runs rkey, did and createdAt through the KeyRecord2 helpers with multiplier 31. It then
        // adds 0 for a null "to" (or its hash otherwise), multiplies by 31 and adds payload's
        // hash.
        int hash = (KeyRecord2.combineLong(KeyRecord2.combineString(this.rkey.hashCode() * 31, 31, this.did), 31, this.createdAt) + (this.to == null ? 0 : this.to.hashCode())) * 31;
        InvitePayload invitePayload = this.payload;
        return invitePayload.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InvitePut(rkey=");
        sb.append(this.rkey);
        sb.append(", did=");
        sb.append(this.did);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", payload=");
        sb.append(this.payload);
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
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("pm.zappy.list.sync.InvitePut", serializer, 5);
            desc.addElement("rkey", false);
            desc.addElement("did", false);
            desc.addElement("createdAt", false);
            // true marks "to" as optional, so input without index 3 still decodes as long as the
            // other four bits are set.
            desc.addElement("to", true);
            desc.addElement("payload", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 3 wraps StringSerializer as nullable so "to" can be written and read as null.
            // Index 4 delegates to InvitePayload's own serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), InvitePayload.$serializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final InvitePut deserialize(Decoder decoder) {
            Intrinsics.checkParam(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));
            int seen = 0;
            String rkey = null;
            String did = null;
            String to = null;
            InvitePayload invitePayload = null;
            long createdAt = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order; each branch ORs in its own bit, and an index
                // outside 0..4 throws UnknownFieldException.
                int index = input.nextIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    rkey = input.readString(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    did = input.readString(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    createdAt = input.readLong(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // readNullable and readObject receive the current local as the previous value,
                    // which is null unless the same index already appeared in this input.
                    to = (String) input.readNullable(desc, 3, StringSerializer.INSTANCE, to);
                    seen |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    invitePayload = (InvitePayload) input.readObject(desc, 4, InvitePayload.$serializer.INSTANCE, invitePayload);
                    seen |= 16;
                }
            }
            // close runs before the mask check in the constructor.
            input.close(desc);
            return new InvitePut(seen, rkey, did, createdAt, to, invitePayload);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitePut) value);
        }

        public final void serialize(Encoder encoder, InvitePut self) {
            Intrinsics.checkParam(encoder, "encoder");
            Intrinsics.checkParam(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructEncoder composite = new StructEncoder(encoder.beginStructure(serialDesc));
            composite.writeString(serialDesc, 0, self.rkey);
            composite.writeString(serialDesc, 1, self.did);
            composite.writeLong(serialDesc, 2, self.createdAt);
            // Skipped when "to" is null and the encoder does not request defaults, so the decoder
            // sees no index 3 and the constructor fills in null. For example, to = null under
            // default settings writes four elements: 0, 1, 2 and 4.
            if (composite.shouldWriteDefault(serialDesc) || self.to != null) {
                composite.writeNullable(serialDesc, 3, StringSerializer.INSTANCE, self.to);
            }
            composite.writeObject(serialDesc, 4, InvitePayload.$serializer.INSTANCE, self.payload);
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
