/*
 * Holds an invitation's list, host, tag0, name, kind and a list of EpochKey values as an immutable
 * record with its own kotlinx.serialization support. The nested $serializer registers the six
 * fields under indices 0 to 5 and writes them in that order. It reads them back in any order,
 * setting one mask bit for each index it sees. The mask-taking constructor then demands all six
 * bits, so no field can be left out of the encoded form. Equality and hashing cover every field,
 * and keys is compared as a whole list.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import util.KeyRecord2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import pm.zappy.shared.share.EpochKey;

import java.util.List;

public final class InvitePayload {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as InvitePayload.serializer().
    public static KSerializer<InvitePayload> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Per-field serializer slots, indexed like the descriptor. Only slot 5 is filled, with a list
     * serializer over EpochKey. childSerializers, deserialize and serialize all read the keys
     * serializer through this slot.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(EpochKey.$serializer.INSTANCE)};
    public final String kind;
    public final List<EpochKey> keys;
    public final String list;
    public final String name;
    public final String tag0;
    public final String host;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Argument order differs from the field declaration order but matches the serial index order:
     * list, host, tag0, name, kind, keys. Each argument passes through k_2.e with its field name
     * before it is assigned.
     */
    public InvitePayload(String list, String host, String tag0, String name, String kind, List<EpochKey> keys) {
        k_2.e(list, "list");
        k_2.e(host, "host");
        k_2.e(tag0, "tag0");
        k_2.e(name, "name");
        k_2.e(kind, "kind");
        k_2.e(keys, "keys");
        this.list = list;
        this.host = host;
        this.tag0 = tag0;
        this.name = name;
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitePayload)) {
            return false;
        }
        InvitePayload invitePayload = (InvitePayload) other;
        if (!k_2.a(this.list, invitePayload.list)) {
            return false;
        }
        if (!k_2.a(this.host, invitePayload.host)) {
            return false;
        }
        if (!k_2.a(this.tag0, invitePayload.tag0)) {
            return false;
        }
        if (!k_2.a(this.name, invitePayload.name)) {
            return false;
        }
        if (!k_2.a(this.kind, invitePayload.kind)) {
            return false;
        }
        if (!k_2.a(this.keys, invitePayload.keys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from list's hash times 31, then folds host, tag0, name and kind through
        // KeyRecord2.combineString with multiplier 31. The keys list hash is added last, so the
        // same six fields that equals checks are covered.
        return this.keys.hashCode() + KeyRecord2.combineString(KeyRecord2.combineString(KeyRecord2.combineString(KeyRecord2.combineString(this.list.hashCode() * 31, 31, this.host), 31, this.tag0), 31, this.name), 31, this.kind);
    }

    @Override
    public final String toString() {
        return "InvitePayload(list=" + this.list + ", host=" + this.host + ", tag0=" + this.tag0 + ", name=" + this.name + ", kind=" + this.kind + ", keys=" + this.keys + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The descriptor is named by the fully qualified class name and has six elements.
            // Every m call passes false, and the mask constructor likewise treats all six fields
            // as required.
            O_2 descriptor2 = new O_2("pm.zappy.list.core.InvitePayload", INSTANCE, 6);
            descriptor2.m("list", false);
            descriptor2.m("host", false);
            descriptor2.m("tag0", false);
            descriptor2.m("name", false);
            descriptor2.m("kind", false);
            descriptor2.m("keys", false);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the registration order above: five string serializers for indices 0
            // to 4, then the keys list serializer at index 5.
            KSerializer kSerializer = InvitePayload.serializers[5];
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final InvitePayload deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor2));
            KSerializer[] childSerializers = InvitePayload.serializers;
            boolean decoding = true;
            String host = null;
            String kind = null;
            String tag0 = null;
            String name = null;
            String list = null;
            List keys = null;
            int mask = 0;
            // Loops until t returns -1. Fields may arrive in any order, and each one sets its own
            // bit: list 1, host 2, tag0 4, name 8, kind 16, keys 32.
            while (decoding) {
                int index = composite.t(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    list = composite.n(descriptor2, 0);
                    mask |= 1;
                } else if (index == 1) {
                    host = composite.n(descriptor2, 1);
                    mask |= 2;
                } else if (index == 2) {
                    tag0 = composite.n(descriptor2, 2);
                    mask |= 4;
                } else if (index == 3) {
                    name = composite.n(descriptor2, 3);
                    mask |= 8;
                } else if (index == 4) {
                    kind = composite.n(descriptor2, 4);
                    mask |= 16;
                } else if (index != 5) {
                    // Any index outside 0 to 5 aborts decoding instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                } else {
                    // The current keys value is passed in along with the slot-5 serializer.
                    keys = (List) composite.k(descriptor2, 5, childSerializers[5], keys);
                    mask |= 32;
                }
            }
            composite.b(descriptor2);
            // Hands the collected mask to the validating constructor; a payload with every field
            // present yields mask 63.
            return new InvitePayload(mask, list, host, tag0, name, kind, keys);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InvitePayload) value);
        }

        public final void serialize(Encoder encoder, InvitePayload value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 composite = new b_2(encoder.beginStructure(descriptor2));
            // Writes fields by index in the same order the descriptor registers them. All six are
            // always written; none is conditional.
            composite.z(descriptor2, 0, value.list);
            composite.z(descriptor2, 1, value.host);
            composite.z(descriptor2, 2, value.tag0);
            composite.z(descriptor2, 3, value.name);
            composite.z(descriptor2, 4, value.kind);
            composite.r(descriptor2, 5, InvitePayload.serializers[5], value.keys);
            composite.b(descriptor2);
        }
    }

    // Used by the serializer; each bit of i marks a field that was read.
    public InvitePayload(int i, String list, String host, String tag0, String name, String kind, List keys) {
        // 63 covers the six low bits. For example, a payload missing kind decodes with mask 47; 47
        // & 63 is 47, not 63, so the failure branch runs and no object is built.
        if (63 != (i & 63)) {
            M_2.e(i, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Unlike the public constructor, this one assigns the values without k_2.e calls.
        this.list = list;
        this.host = host;
        this.tag0 = tag0;
        this.name = name;
        this.kind = kind;
        this.keys = keys;
    }
}
