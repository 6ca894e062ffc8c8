/*
 * Holds a host string and an rkey string and carries both through kotlinx.serialization as a
 * two-element structure. The nested $serializer writes host and then rkey. On reading, it records
 * which of the two arrived in a mask, and the mask-checking constructor requires that mask to
 * cover 3 before storing anything. The serializer is reached through Companion.serializer() or
 * $serializer.INSTANCE, and equality and hashing use both strings.
 */
package pm.zappy.shared.share;

import J2.k_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

public final class InviteRef {
    public static final Companion Companion = new Companion();

    public final String host;

    public final String rkey;

    /**
     * Decode path: bit 1 is host and bit 2 is rkey. Reading only host gives mask 1, and 1 & 3 = 1,
     * which sends the mask and descriptor to M_2.e. If that call returns, throw null raises a
     * NullPointerException, so no half-filled InviteRef is returned.
     */
    public InviteRef(int mask, String host, String rkey) {
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = host;
        this.rkey = rkey;
    }

    /**
     * Both strings pass through k_2.e, each labelled with its own name, before being stored.
     */
    public InviteRef(String host, String rkey) {
        k_2.e(host, "host");
        k_2.e(rkey, "rkey");
        this.host = host;
        this.rkey = rkey;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InviteRef)) {
            return false;
        } else {
            InviteRef shareInviteRef = (InviteRef) obj;
            return k_2.a(this.host, shareInviteRef.host) && k_2.a(this.rkey, shareInviteRef.rkey);
        }
    }

    @Override
    public final int hashCode() {
        // host hash times 31 plus rkey hash, built from the same two fields that equals compares.
        return this.rkey.hashCode() + (this.host.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InviteRef(host=" + this.host + ", rkey=" + this.rkey + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // host is element 0 and rkey is element 1. These indices tie together the mask bits,
            // the decode branches and the write order, and both are registered with false.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.shared.share.InviteRef", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("host", false);
            pluginGeneratedSerialDescriptor.m("rkey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Z_2.a, Z_2.a};
        }

        @Override
        public final InviteRef deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h3.a_2 compositeDecoder = new h3.a_2(decoder.beginStructure(serialDescriptor));
            boolean reading = true;
            String host = null;
            String rkey = null;
            int mask = 0;
            while (reading) {
                // Any order is accepted: -1 stops, 0 and 1 fill host and rkey, and other indices
                // throw UnknownFieldException. A repeated element replaces its earlier value.
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    host = compositeDecoder.n(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    rkey = compositeDecoder.n(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A missing element leaves host or rkey null here, but the constructor's mask check
            // stops it before anything is stored.
            return new InviteRef(mask, host, rkey);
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
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (InviteRef) obj);
        }

        public final void serialize(Encoder encoder, InviteRef obj2) {
            k_2.e(encoder, "encoder");
            k_2.e(obj2, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h3.b_2 compositeEncoder = new h3.b_2(encoder.beginStructure(serialDescriptor));
            // Both strings are always written, host first, matching descriptor order.
            compositeEncoder.z(serialDescriptor, 0, obj2.host);
            compositeEncoder.z(serialDescriptor, 1, obj2.rkey);
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
