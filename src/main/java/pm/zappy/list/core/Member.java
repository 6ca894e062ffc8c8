/*
 * Member pairs a required string did with a required long at, and its nested $serializer encodes
 * them at descriptor indices 0 and 1. Decoding sets one bit per index read, and the mask
 * constructor refuses the result unless both bits are present. The plain constructor, getDid,
 * equals, hashCode and toString all work on the same two fields.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

public final class Member {
    public static final Companion Companion = new Companion();
    public final long at;
    public final String did;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // did is index 0 and bit 1, at is index 1 and bit 2, and both are registered with
            // false.
            O_2 pluginDescriptor = new O_2("pm.zappy.list.core.Member", INSTANCE, 2);
            pluginDescriptor.m("did", false);
            pluginDescriptor.m("at", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Z_2.a, H_2.a};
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
        public final Member deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 serialInputA = new a_2(decoder.beginStructure(descriptor2));
            String did = null;
            long at = 0L;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = serialInputA.t(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        did = serialInputA.n(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        at = serialInputA.y(descriptor2, 1);
                        mask |= 2;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            serialInputA.b(descriptor2);
            // The mask constructor takes at before did, the reverse of the serial order, so the
            // arguments here follow its signature.
            return new Member(mask, at, did);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Member) value);
        }

        public final void serialize(Encoder encoder, Member member) {
            k_2.e(encoder, "encoder");
            k_2.e(member, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 serialOutputA = new b_2(encoder.beginStructure(descriptor2));
            // Both fields are always written, did first, matching indices 0 and 1, because neither
            // can be skipped.
            serialOutputA.z(descriptor2, 0, member.did);
            serialOutputA.u(descriptor2, 1, member.at);
            serialOutputA.b(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the deserializer; bits in mask tell which fields were present.
    public Member(int mask, long at, String did) {
        // 3 = 1+2, both fields. If either bit is clear, M_2.e runs and throw null follows, so no
        // Member is made with did still null or at still at its 0 default.
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.did = did;
        this.at = at;
    }

    /**
     * did goes to k_2.e under its serial name, while at accepts any long.
     */
    public Member(String did, long at) {
        k_2.e(did, "did");
        this.did = did;
        this.at = at;
    }

    public final String getDid() {
        return this.did;
    }

    @Override
    public final String toString() {
        return "Member(did=" + this.did + ", at=" + this.at + ")";
    }

    @Override
    public final int hashCode() {
        // Hash of did times 31, plus the hash of at; did is dereferenced directly.
        return (this.did.hashCode() * 31) + Long.hashCode(this.at);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        return k_2.a(this.did, member.did) && this.at == member.at;
    }
}
