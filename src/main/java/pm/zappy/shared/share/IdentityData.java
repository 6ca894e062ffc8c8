/*
 * Stores two key strings, a version int and a createdAt long, and maps them to a four-element
 * kotlinx.serialization structure named v, publicKey, privateKey and createdAt. Objects built
 * directly get version 1 from the three-argument constructor, while decoded objects take version
 * from the input. The nested $serializer writes all four elements in index order. When reading, it
 * collects a four-bit mask, which the mask-checking constructor requires to be complete.
 */
package pm.zappy.shared.share;

import J2.k_2;

import i3.B_2;
import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import v2.c_2;

public final class IdentityData {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as IdentityData.serializer().
    public static KSerializer<IdentityData> serializer() {
        return $serializer.INSTANCE;
    }

    public final long createdAt;

    public final String privateKey;

    public final String publicKey;

    public final int version;

    /**
     * Bits 1, 2, 4 and 8 stand for v, publicKey, privateKey and createdAt. All four are required,
     * so mask & 15 must equal 15. Missing createdAt gives mask 7, and 7 & 15 = 7, so M_2.e runs.
     * If that call returns, throw null raises a NullPointerException.
     */
    public IdentityData(int mask, int version, String publicKey, String privateKey, long createdAt) {
        if (15 != (mask & 15)) {
            M_2.e(mask, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.createdAt = createdAt;
    }

    /**
     * version is fixed at 1 here, and no k_2.e call is made on either key string.
     */
    public IdentityData(String publicKey, String privateKey, long createdAt) {
        this.version = 1;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.createdAt = createdAt;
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
        } else if (!(obj instanceof IdentityData)) {
            return false;
        } else {
            IdentityData shareIdentityData = (IdentityData) obj;
            // All four fields take part, so two records with the same keys but a different
            // createdAt or version are not equal.
            return this.version == shareIdentityData.version && k_2.a(this.publicKey, shareIdentityData.publicKey) && k_2.a(this.privateKey, shareIdentityData.privateKey) && this.createdAt == shareIdentityData.createdAt;
        }
    }

    @Override
    public final int hashCode() {
        // Folds version, publicKey and privateKey together with factor 31 through q_2.d, then adds
        // Long.hashCode(createdAt), covering the same fields that equals compares.
        int result = q_2.d((q_2.d((Integer.hashCode(this.version) * 31), 31, this.publicKey)), 31, this.privateKey);
        return Long.hashCode(this.createdAt) + result;
    }

    @Override
    public final String toString() {
        return "IdentityData(v=" + this.version + ", publicKey=" + this.publicKey + ", privateKey=" + this.privateKey + ", createdAt=" + this.createdAt + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.shared.share.IdentityData", INSTANCE, 4);
            // Element order 0..3 fixes both the mask bits and the write order; version travels
            // under the short name v, and all four elements are registered with false.
            pluginGeneratedSerialDescriptor.m("v", false);
            pluginGeneratedSerialDescriptor.m("publicKey", false);
            pluginGeneratedSerialDescriptor.m("privateKey", false);
            pluginGeneratedSerialDescriptor.m("createdAt", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{B_2.a, Z_2.a, Z_2.a, H_2.a};
        }

        @Override
        public final IdentityData deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h3.a_2 compositeDecoder = new h3.a_2(decoder.beginStructure(serialDescriptor));
            String publicKey = null;
            String privateKey = null;
            boolean reading = true;
            int version = 0;
            int mask = 0;
            long createdAt = 0;
            while (reading) {
                // -1 ends the loop, 0 to 3 fill the matching local, and any other index throws
                // UnknownFieldException. A repeated element overwrites its earlier value.
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    version = compositeDecoder.p(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    publicKey = compositeDecoder.n(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    privateKey = compositeDecoder.n(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // createdAt is the only long element: it is read with y here and written with
                    // u in serialize, unlike the int and string elements.
                    createdAt = compositeDecoder.y(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // version is not defaulted to 1 on this path. Bit 1 is required, so input without v is
            // rejected by the constructor rather than built with 0.
            return new IdentityData(mask, version, publicKey, privateKey, createdAt);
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
            serialize(encoder, (IdentityData) obj);
        }

        public final void serialize(Encoder encoder, IdentityData obj2) {
            k_2.e(encoder, "encoder");
            k_2.e(obj2, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h3.b_2 compositeEncoder = new h3.b_2(encoder.beginStructure(serialDescriptor));
            // All four elements are written unconditionally, in descriptor order.
            compositeEncoder.e(0, obj2.version, serialDescriptor);
            compositeEncoder.z(serialDescriptor, 1, obj2.publicKey);
            compositeEncoder.z(serialDescriptor, 2, obj2.privateKey);
            compositeEncoder.u(serialDescriptor, 3, obj2.createdAt);
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
