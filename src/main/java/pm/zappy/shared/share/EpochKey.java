/*
 * Pairs an int epoch with a key string and moves the pair through kotlinx.serialization as a
 * two-element structure named epoch and key. The nested $serializer writes both elements in order.
 * When reading, it tracks which elements arrived in a two-bit mask, which the mask-checking
 * constructor verifies before any object exists. Equality and hashing use both fields.
 */
package pm.zappy.shared.share;

import J2.k_2;

import i3.B_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

public final class EpochKey {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as EpochKey.serializer().
    public static KSerializer<EpochKey> serializer() {
        return $serializer.INSTANCE;
    }

    public final int epoch;

    public final String key;

    /**
     * Decode path: bit 1 is epoch and bit 2 is key, and both are required, so mask must contain 3.
     * A structure holding only epoch yields mask 1, and 1 & 3 = 1, so the call goes to M_2.e. If
     * that call returns, throw null raises a NullPointerException.
     */
    public EpochKey(int mask, int epoch, String key) {
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.epoch = epoch;
        this.key = key;
    }

    /**
     * Takes key before epoch, the reverse of the field and wire order; key is stored without any
     * k_2.e call.
     */
    public EpochKey(String key, int epoch) {
        this.epoch = epoch;
        this.key = key;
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
        } else if (!(obj instanceof EpochKey)) {
            return false;
        } else {
            EpochKey shareEpochKey = (EpochKey) obj;
            return this.epoch == shareEpochKey.epoch && k_2.a(this.key, shareEpochKey.key);
        }
    }

    @Override
    public final int hashCode() {
        // Key hash plus epoch times 31: for epoch 2 the second term is Integer.hashCode(2) * 31 =
        // 62.
        return this.key.hashCode() + (Integer.hashCode(this.epoch) * 31);
    }

    @Override
    public final String toString() {
        return "EpochKey(epoch=" + this.epoch + ", key=" + this.key + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element 0 is epoch and element 1 is key. These indices drive the mask bits in
            // deserialize and the write order in serialize, and both are registered with false.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.shared.share.EpochKey", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("epoch", false);
            pluginGeneratedSerialDescriptor.m("key", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{B_2.a, Z_2.a};
        }

        @Override
        public final EpochKey deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h3.a_2 compositeDecoder = new h3.a_2(decoder.beginStructure(serialDescriptor));
            String key = null;
            int epoch = 0;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order: -1 ends reading, 0 and 1 fill epoch and key,
                // and anything else throws UnknownFieldException. A repeated element overwrites
                // the earlier value.
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    epoch = compositeDecoder.p(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    key = compositeDecoder.n(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A missing element leaves epoch at 0 or key null, but the constructor's mask check
            // rejects that before these defaults are stored.
            return new EpochKey(mask, epoch, key);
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
            serialize(encoder, (EpochKey) obj);
        }

        public final void serialize(Encoder encoder, EpochKey obj2) {
            k_2.e(encoder, "encoder");
            k_2.e(obj2, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h3.b_2 compositeEncoder = new h3.b_2(encoder.beginStructure(serialDescriptor));
            // Both elements are written unconditionally, epoch first, matching the descriptor
            // indices.
            compositeEncoder.e(0, obj2.epoch, serialDescriptor);
            compositeEncoder.z(serialDescriptor, 1, obj2.key);
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
