/*
 * Holds a did string and a publicKey string and carries them through kotlinx.serialization as a
 * two-element structure named did and publicKey. The nested $serializer writes did and then
 * publicKey. On reading, it marks each element it sees in a mask, and the mask-checking
 * constructor requires the low two bits to equal 3. Equality and hashing both use the two strings,
 * and the serializer is reached through Companion.serializer() or $serializer.INSTANCE.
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

public final class Recipient {
    public static final Companion Companion = new Companion();

    public final String did;

    public final String publicKey;

    /**
     * Decode path: bit 1 is did and bit 2 is publicKey. Input with only publicKey gives mask 2,
     * and 2 & 3 = 2, so M_2.e receives the mask, the required 3 and the descriptor. If that call
     * returns, throw null raises a NullPointerException.
     */
    public Recipient(int mask, String did, String publicKey) {
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.did = did;
        this.publicKey = publicKey;
    }

    /**
     * Both strings go through k_2.e, labelled did and publicKey, before being stored.
     */
    public Recipient(String did, String publicKey) {
        k_2.e(did, "did");
        k_2.e(publicKey, "publicKey");
        this.did = did;
        this.publicKey = publicKey;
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
        } else if (!(obj instanceof Recipient)) {
            return false;
        } else {
            Recipient shareRecipient = (Recipient) obj;
            return k_2.a(this.did, shareRecipient.did) && k_2.a(this.publicKey, shareRecipient.publicKey);
        }
    }

    @Override
    public final int hashCode() {
        // did hash times 31 plus publicKey hash, built from the two fields that equals compares.
        return this.publicKey.hashCode() + (this.did.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Recipient(did=" + this.did + ", publicKey=" + this.publicKey + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // did is element 0 and publicKey is element 1. The mask bits, decode branches and
            // write order all depend on this order, and both are registered with false.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.shared.share.Recipient", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.m("did", false);
            pluginGeneratedSerialDescriptor.m("publicKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Z_2.a, Z_2.a};
        }

        @Override
        public final Recipient deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h3.a_2 compositeDecoder = new h3.a_2(decoder.beginStructure(serialDescriptor));
            String did = null;
            String publicKey = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // -1 ends reading, 0 and 1 fill did and publicKey, and any other index throws
                // UnknownFieldException. Elements may come in either order, and a repeat
                // overwrites the earlier value.
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    did = compositeDecoder.n(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    publicKey = compositeDecoder.n(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // A missing element leaves did or publicKey null here; the constructor's mask check
            // rejects it before storage.
            return new Recipient(mask, did, publicKey);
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
            serialize(encoder, (Recipient) obj);
        }

        public final void serialize(Encoder encoder, Recipient obj2) {
            k_2.e(encoder, "encoder");
            k_2.e(obj2, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h3.b_2 compositeEncoder = new h3.b_2(encoder.beginStructure(serialDescriptor));
            // Both strings are always written, did first, in descriptor order.
            compositeEncoder.z(serialDescriptor, 0, obj2.did);
            compositeEncoder.z(serialDescriptor, 1, obj2.publicKey);
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
