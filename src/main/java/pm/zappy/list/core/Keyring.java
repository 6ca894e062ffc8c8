/*
 * Keyring holds three required strings (list, host, tag), a required keys list and an updatedAt
 * stamp, plus four fields that may be null: via, members, since and invites. Its nested
 * $serializer gives the nine fields descriptor indices 0 to 8 and writes them in that order. On
 * decode it sets one mask bit per index it reads, and the mask constructor checks those bits
 * before any field is set. copy builds a changed instance from an existing one, and equals,
 * hashCode and toString cover all nine fields.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.D_2;
import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import pm.zappy.shared.share.EpochKey;

import kotlin.collections.EmptyList;
import w2.u_2;

public final class Keyring {
    /**
     * Indexed by descriptor position, and only slots 3, 5 and 7 are filled: the keys list of
     * EpochKey, the members map built with D_2 over Z_2.a, and the invites list of PendingInvite.
     * childSerializers, deserialize and serialize all read slots 3, 5 and 7 from here, so this
     * order must stay in step with the descriptor.
     */
    public static final KSerializer[] $childSerializers = {(KSerializer) null, (KSerializer) null, (KSerializer) null, new ArrayListSerializer(EpochKey.$serializer.INSTANCE), (KSerializer) null, new D_2(Z_2.a), (KSerializer) null, new ArrayListSerializer(PendingInvite.$serializer.INSTANCE), (KSerializer) null};
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as Keyring.serializer().
    public static KSerializer<Keyring> serializer() {
        return $serializer.INSTANCE;
    }
    public final String host;
    public final List<PendingInvite> invites;
    public final List keys;
    public final String list;
    public final Map members;
    public final Long since;
    /**
     * Encoded under the name tag0, not tag, and toString prints it under that name too.
     */
    public final String tag;
    public final long updatedAt;
    public final String via;

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // Element order fixes the indices 0 to 8 used by the switch in deserialize, the bit
            // 1<<index in its mask, and the write order in serialize. The four elements registered
            // with true are exactly the ones the mask constructor allows to be missing.
            O_2 pluginDescriptor = new O_2("pm.zappy.list.core.Keyring", INSTANCE, 9);
            pluginDescriptor.m("list", false);
            pluginDescriptor.m("host", false);
            pluginDescriptor.m("tag0", false);
            pluginDescriptor.m("keys", false);
            pluginDescriptor.m("via", true);
            pluginDescriptor.m("members", true);
            pluginDescriptor.m("since", true);
            pluginDescriptor.m("invites", true);
            pluginDescriptor.m("updatedAt", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Keyring.$childSerializers;
            Z_2 stringSerializer = Z_2.a;
            KSerializer keysSerializer = serializers[3];
            KSerializer viaSerializer = L2.a_2.w(stringSerializer);
            KSerializer membersSerializer = L2.a_2.w(serializers[5]);
            H_2 longSerializer = H_2.a;
            // Gives one serializer per index: Z_2.a for the three strings, slot 3 for keys and
            // H_2.a for updatedAt. Only the four nullable fields at indices 4 to 7 are wrapped
            // through L2.a_2.w.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, keysSerializer, viaSerializer, membersSerializer, L2.a_2.w(longSerializer), L2.a_2.w(serializers[7]), longSerializer};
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
        public final Keyring deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 serialInputA = new a_2(decoder.beginStructure(descriptor2));
            KSerializer[] serializers = Keyring.$childSerializers;
            Long since = null;
            String list = null;
            String host = null;
            String tag = null;
            List keys = null;
            String via = null;
            Map members = null;
            // updatedAt has no null form, so only bit 256 tells a missing value from a real 0.
            long updatedAt = 0L;
            int mask = 0;
            boolean reading = true;
            List invites = null;
            while (reading) {
                int index = serialInputA.t(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        list = serialInputA.n(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        host = serialInputA.n(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        tag = serialInputA.n(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        keys = (List) serialInputA.k(descriptor2, 3, serializers[3], keys);
                        mask |= 8;
                        continue;
                    case 4:
                        via = (String) serialInputA.d(descriptor2, 4, Z_2.a, via);
                        mask |= 16;
                        continue;
                    case 5:
                        members = (Map) serialInputA.d(descriptor2, 5, serializers[5], members);
                        mask |= 32;
                        continue;
                    case 6:
                        since = (Long) serialInputA.d(descriptor2, 6, H_2.a, since);
                        mask |= 64;
                        continue;
                    case 7:
                        invites = (List) serialInputA.d(descriptor2, 7, serializers[7], invites);
                        mask |= 128;
                        continue;
                    case 8:
                        updatedAt = serialInputA.y(descriptor2, 8);
                        mask |= 256;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            serialInputA.b(descriptor2);
            return new Keyring(mask, list, host, tag, keys, via, members, since, invites, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Keyring) value);
        }

        /**
         * The five required fields are written every time. Each nullable field is written only
         * when w(descriptor2) is true or the value is non-null; a skipped field comes back as null
         * through the mask on decode.
         */
        public final void serialize(Encoder encoder, Keyring keyring) {
            k_2.e(encoder, "encoder");
            k_2.e(keyring, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 serialOutputA = new b_2(encoder.beginStructure(descriptor2));
            serialOutputA.z(descriptor2, 0, keyring.list);
            serialOutputA.z(descriptor2, 1, keyring.host);
            serialOutputA.z(descriptor2, 2, keyring.tag);
            KSerializer[] serializers = Keyring.$childSerializers;
            serialOutputA.r(descriptor2, 3, serializers[3], keyring.keys);
            if (serialOutputA.w(descriptor2) || keyring.via != null) {
                serialOutputA.A(descriptor2, 4, Z_2.a, keyring.via);
            }
            if (serialOutputA.w(descriptor2) || keyring.members != null) {
                serialOutputA.A(descriptor2, 5, serializers[5], keyring.members);
            }
            if (serialOutputA.w(descriptor2) || keyring.since != null) {
                serialOutputA.A(descriptor2, 6, H_2.a, keyring.since);
            }
            if (serialOutputA.w(descriptor2) || keyring.invites != null) {
                serialOutputA.A(descriptor2, 7, serializers[7], keyring.invites);
            }
            serialOutputA.u(descriptor2, 8, keyring.updatedAt);
            serialOutputA.b(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the deserializer; bits in mask tell which fields were present.
    public Keyring(int mask, String list, String host, String tag, List keys, String via, Map members, Long since, List invites, long updatedAt) {
        // 271 is 1+2+4+8+256, the bits for list, host, tag0, keys and updatedAt. If any of them is
        // clear, M_2.e gets the mask and descriptor, and should it return, throw null raises a
        // NullPointerException, so no object is built.
        if (271 != (mask & 271)) {
            M_2.e(mask, 271, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.list = list;
        this.host = host;
        this.tag = tag;
        this.keys = keys;
        // Each nullable field keeps the decoded value only when its bit (16, 32, 64 or 128) is
        // set, and is null otherwise.
        if ((mask & 16) == 0) {
            this.via = null;
        } else {
            this.via = via;
        }
        if ((mask & 32) == 0) {
            this.members = null;
        } else {
            this.members = members;
        }
        if ((mask & 64) == 0) {
            this.since = null;
        } else {
            this.since = since;
        }
        if ((mask & 128) == 0) {
            this.invites = null;
        } else {
            this.invites = invites;
        }
        this.updatedAt = updatedAt;
    }

    public Keyring(String list, String host, String tag, List keys, String via, Map members, Long since, List invites, long updatedAt) {
        k_2.e(list, "list");
        k_2.e(host, "host");
        k_2.e(tag, "tag0");
        k_2.e(keys, "keys");
        this.list = list;
        this.host = host;
        this.tag = tag;
        this.keys = keys;
        this.via = via;
        this.members = members;
        this.since = since;
        this.invites = invites;
        this.updatedAt = updatedAt;
    }

    // Bits in mask leave the matching optional field null.
    public Keyring(String list, String host, String tag, List keys, String via, Map members, Long since, EmptyList invites, long updatedAt, int mask) {
        // A set bit passes null instead of the argument. Example: mask 16+128 = 144 nulls via and
        // invites but keeps members and since. updatedAt has no bit here.
        this(list, host, tag, keys, (mask & 16) != 0 ? null : via, (mask & 32) != 0 ? null : members, (mask & 64) != 0 ? null : since, (mask & 128) != 0 ? null : invites, updatedAt);
    }

    // Copies keyring; a set bit in mask keeps the existing value of that field.
    public static Keyring copy(Keyring keyring, String list, ArrayList keys, Map members, Long since, ArrayList invites, long updatedAt, int mask) {
        // Bits follow descriptor indices: 1 list, 8 keys, 32 members, 64 since, 128 invites, 256
        // updatedAt. host, tag and via always come from keyring, whatever the mask holds. Example:
        // mask 9 keeps list and keys and takes members, since, invites and updatedAt from the
        // arguments.
        String newList = (mask & 1) != 0 ? keyring.list : list;
        String host = keyring.host;
        String tag = keyring.tag;
        List newKeys = (mask & 8) != 0 ? keyring.keys : keys;
        String via = keyring.via;
        Map newMembers = (mask & 32) != 0 ? keyring.members : members;
        Long newSince = (mask & 64) != 0 ? keyring.since : since;
        List newInvites = (mask & 128) != 0 ? keyring.invites : invites;
        long newUpdatedAt = (mask & 256) != 0 ? keyring.updatedAt : updatedAt;
        k_2.e(newList, "list");
        k_2.e(host, "host");
        k_2.e(tag, "tag0");
        k_2.e(newKeys, "keys");
        return new Keyring(newList, host, tag, newKeys, via, newMembers, newSince, newInvites, newUpdatedAt);
    }

    @Override
    public final String toString() {
        return "Keyring(list=" + this.list + ", host=" + this.host + ", tag0=" + this.tag + ", keys=" + this.keys + ", via=" + this.via + ", members=" + this.members + ", since=" + this.since + ", invites=" + this.invites + ", updatedAt=" + this.updatedAt + ")";
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with factor 31. The four nullable fields add 0 when
        // null, while list, host, tag and keys are dereferenced directly.
        return (((((((((((((((this.list.hashCode() * 31) + this.host.hashCode()) * 31) + this.tag.hashCode()) * 31) + this.keys.hashCode()) * 31) + (this.via == null ? 0 : this.via.hashCode())) * 31) + (this.members == null ? 0 : this.members.hashCode())) * 31) + (this.since == null ? 0 : this.since.hashCode())) * 31) + (this.invites != null ? this.invites.hashCode() : 0)) * 31) + Long.hashCode(this.updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyring)) {
            return false;
        }
        Keyring keyring = (Keyring) obj;
        // Compares the same nine fields that hashCode combines, the objects through k_2.a and
        // updatedAt with ==.
        return k_2.a(this.list, keyring.list) && k_2.a(this.host, keyring.host) && k_2.a(this.tag, keyring.tag) && k_2.a(this.keys, keyring.keys) && k_2.a(this.via, keyring.via) && k_2.a(this.members, keyring.members) && k_2.a(this.since, keyring.since) && k_2.a(this.invites, keyring.invites) && this.updatedAt == keyring.updatedAt;
    }
}
