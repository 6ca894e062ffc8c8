/*
 * Describes share state as a host, a tag, an int epoch and a list of Member values, with a
 * kotlinx.serialization serializer for it. The descriptor names the elements host, tag0, epoch and
 * members at indexes 0 to 3. serialize always writes all four in that order; deserialize sets bit
 * 1 << index for each one read, in any order, and the seen constructor then demands all four bits
 * (15). copy keeps host and tag from an existing instance, always takes new members, and uses a
 * mask bit to choose between the old and the given epoch. The serializers array slot 3 holds the
 * list serializer over Member's serializer, shared by childSerializers and both directions.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.B_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import o.j_2;

public final class ShareInfo {
    public static final Companion Companion = new Companion();
    /**
     * Slots 0 to 2 stay null because host, tag and epoch use direct calls (n/z for strings, p/e
     * for the int) instead of this array.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(Member.$serializer.INSTANCE)};
    public final String host;
    public final String tag;
    public final int epoch;
    public final List<Member> members;

    // Used by the serializer; all four fields are required.
    public ShareInfo(int seen, int epoch, String host, String tag, List members) {
        // 15 is bits 1, 2, 4 and 8 for host, tag0, epoch and members. Example: seen = 11 (no
        // epoch) gives 11 & 15 = 11, not 15, so M_2.e runs and throw null ends construction. An
        // epoch of 0 is accepted only when its bit says it was read.
        if (15 != (seen & 15)) {
            M_2.e(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = host;
        this.tag = tag;
        this.epoch = epoch;
        this.members = members;
    }

    /**
     * Parameter order is epoch, host, tag, members, unlike descriptor order, and the check names
     * the tag argument tag0.
     */
    public ShareInfo(int epoch, String host, String tag0, List members) {
        k_2.e(host, "host");
        k_2.e(tag0, "tag0");
        k_2.e(members, "members");
        this.host = host;
        this.tag = tag0;
        this.epoch = epoch;
        this.members = members;
    }

    // Copy with new members; bit 4 of mask keeps the epoch of info.
    public static ShareInfo copy(ShareInfo info, int epoch, ArrayList members, int mask) {
        String host = info.host;
        String tag0 = info.tag;
        // Bit 4 is the same bit the serializer uses for epoch. Example: copy(info, 9, list, 4)
        // keeps info.epoch, while mask 0 gives epoch 9. host and tag always come from info, and
        // members always from the argument.
        int newEpoch = (mask & 4) != 0 ? info.epoch : epoch;
        k_2.e(host, "host");
        k_2.e(tag0, "tag0");
        return new ShareInfo(newEpoch, host, tag0, members);
    }

    public final String getHost() {
        return this.host;
    }

    public final List getMembers() {
        return this.members;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareInfo)) {
            return false;
        }
        ShareInfo left = (ShareInfo) other;
        String host = left.host;
        if (!k_2.a(this.host, host)) {
            return false;
        }
        String tag0 = left.tag;
        if (!k_2.a(this.tag, tag0)) {
            return false;
        }
        int epoch = left.epoch;
        if (this.epoch != epoch) {
            return false;
        }
        List members = left.members;
        if (!k_2.a(this.members, members)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields equals compares: host and tag first, then epoch through j_2.b,
        // with members added last.
        return this.members.hashCode() + j_2.b(this.epoch, q_2.d(this.host.hashCode() * 31, 31, this.tag), 31);
    }

    @Override
    public String toString() {
        // Prints tag under its serial name tag0.
        return "ShareInfo(host=" + host + ", tag0=" + tag + ", epoch=" + epoch + ", members=" + members + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element order fixes the indexes host 0, tag0 1, epoch 2, members 3; the tag field is
            // serialized under the name tag0.
            O_2 generated = new O_2("pm.zappy.list.core.ShareInfo", INSTANCE, 4);
            generated.m("host", false);
            generated.m("tag0", false);
            generated.m("epoch", false);
            generated.m("members", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareInfo) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer1 = ShareInfo.serializers[3];
            Z_2 sharedThemeSerializer = Z_2.a;
            // B_2.a serves epoch at index 2, and one Z_2.a instance serves both strings.
            return new KSerializer[]{sharedThemeSerializer, sharedThemeSerializer, B_2.a, serializer1};
        }

        @Override
        public final ShareInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = ShareInfo.serializers;
            String host = null;
            List members = null;
            String tag = null;
            int next = 0;
            int epoch = 0;
            boolean decoding = true;
            while (decoding) {
                int i = composite.t(descriptor);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    throw new kotlinx.serialization.UnknownFieldException(i);
                                }
                                // The earlier members value is passed back in, so a repeated index
                                // 3 hands the prior list to the call.
                                members = (List) composite.k(descriptor, 3, serializers[3], members);
                                next |= 8;
                                continue;
                            }
                            // epoch is read with composite.p and records bit 4; the other indexes
                            // follow the same read-then-set-bit pattern.
                            epoch = composite.p(descriptor, 2);
                            next |= 4;
                            continue;
                        }
                        tag = composite.n(descriptor, 1);
                        next |= 2;
                        continue;
                    }
                    host = composite.n(descriptor, 0);
                    next |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.b(descriptor);
            // Argument order matches the seen constructor: next, epoch, host, tag, members.
            return new ShareInfo(next, epoch, host, tag, members);
        }

        public final void serialize(Encoder encoder, ShareInfo value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = new b_2(encoder.beginStructure(descriptor));
            composite.z(descriptor, 0, value.host);
            composite.z(descriptor, 1, value.tag);
            // Unlike the z and r calls here, e takes the index first and the descriptor last.
            composite.e(2, value.epoch, descriptor);
            composite.r(descriptor, 3, ShareInfo.serializers[3], value.members);
            composite.b(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        private $serializer() {
        }
    }
}
