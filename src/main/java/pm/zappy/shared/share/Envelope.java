/*
 * Holds an epoch int, an iv string, a ciphertext string and an optional list of SealedTo entries,
 * and converts them to and from kotlinx.serialization formats under the short element names e, s,
 * iv and ct. The nested $serializer handles both directions. serialize writes the elements in
 * index order. deserialize reads them in whatever order the decoder reports, records each element
 * it sees as a bit in a mask, and passes that mask to the mask-checking constructor. The static
 * serializers array is shared by childSerializers, deserialize and serialize, so the list
 * serializer for signatures is built once.
 */
package pm.zappy.shared.share;

import J2.k_2;

import i3.B_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

public final class Envelope {

    /**
     * Per-element serializers indexed like the descriptor; only slot 1 (signatures) is filled, and
     * the other slots stay null.
     */
    public static final KSerializer[] serializers;

    /**
     * Decode path: bit 1 is e, 2 is s, 4 is iv and 8 is ct. The required mask 13 (1+4+8) leaves s
     * optional, so input with e, iv and ct gives mask 13 and passes. Input missing ct gives mask
     * 5, and 5 & 13 = 5, so the call goes to M_2.e. If that call returns, throw null raises a
     * NullPointerException and no Envelope is built.
     */
    public Envelope(int mask, int epoch, String iv, String ciphertext, List signatures) {
        if (13 != (mask & 13)) {
            M_2.e(mask, 13, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.epoch = epoch;
        // An unset bit 2 means no s element was read, so signatures becomes null whatever value
        // was passed in.
        if ((mask & 2) == 0) {
            this.signatures = null;
        } else {
            this.signatures = signatures;
        }
        this.iv = iv;
        this.ciphertext = ciphertext;
    }

    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as Envelope.serializer().
    public static KSerializer<Envelope> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String ciphertext;

    public final List<SealedTo> signatures;

    public final String iv;

    public final int epoch;

    /**
     * Direct constructor: iv and ciphertext are passed to k_2.e with the labels iv and ct, while
     * signatures is stored as given and may be null.
     */
    public Envelope(int epoch, String iv, String ciphertext, List<SealedTo> signatures) {
        k_2.e(iv, "iv");
        k_2.e(ciphertext, "ct");
        this.epoch = epoch;
        this.signatures = signatures;
        this.iv = iv;
        this.ciphertext = ciphertext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Envelope)) {
            return false;
        } else {
            Envelope payloadEnvelope = (Envelope) obj;
            // Compares all four fields, epoch with == and the three reference fields through
            // k_2.a.
            return this.epoch == payloadEnvelope.epoch && k_2.a(this.signatures, payloadEnvelope.signatures) && k_2.a(this.iv, payloadEnvelope.iv) && k_2.a(this.ciphertext, payloadEnvelope.ciphertext);
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.epoch) * 31;
        // A null signatures list adds 0 here; the hash reads the same four fields that equals
        // compares.
        int combined = q_2.d((result + (this.signatures == null ? 0 : this.signatures.hashCode())) * 31, 31, this.iv);
        return this.ciphertext.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The labels match the wire element names e, s, iv and ct.
        return "Envelope(e=" + this.epoch + ", s=" + this.signatures + ", iv=" + this.iv + ", ct=" + this.ciphertext + ")";
    }

    static {
        // Slot 1 encodes signatures as an ArrayList whose items go through SealedTo's own
        // serializer; slot positions match the descriptor element indices.
        serializers = new KSerializer[]{null, new ArrayListSerializer(SealedTo.$serializer.INSTANCE), null, null};
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of these calls fixes indices 0..3, which the mask bits, childSerializers,
            // serialize and deserialize all rely on, so reordering them would misalign those
            // parts. Only s is registered with true, and only its bit is left out of the required
            // mask 13.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.shared.share.Envelope", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.m("e", false);
            pluginGeneratedSerialDescriptor.m("s", true);
            pluginGeneratedSerialDescriptor.m("iv", false);
            pluginGeneratedSerialDescriptor.m("ct", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor order e, s, iv, ct; slot 1 wraps the shared list
            // serializer with L2.a_2.w.
            return new KSerializer[]{B_2.a, L2.a_2.w(Envelope.serializers[1]), Z_2.a, Z_2.a};
        }

        @Override
        public final Envelope deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            h3.a_2 compositeDecoder = new h3.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] elementSerializers = Envelope.serializers;
            boolean reading = true;
            List signatures = null;
            String iv = null;
            String ciphertext = null;
            int epoch = 0;
            int mask = 0;
            while (reading) {
                // Index -1 ends the loop, 0 to 3 map to the descriptor elements, and any other
                // index throws UnknownFieldException. A repeated element overwrites the earlier
                // value and sets the same bit again.
                int index = compositeDecoder.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    epoch = compositeDecoder.p(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The earlier signatures value, which is null on the first read, is passed to
                    // d together with the shared list serializer.
                    signatures = (List) compositeDecoder.d(serialDescriptor, 1, elementSerializers[1], signatures);
                    mask |= 2;
                } else if (index == 2) {
                    iv = compositeDecoder.n(serialDescriptor, 2);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    ciphertext = compositeDecoder.n(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Locals that were never read still hold 0 or null here. The constructor's mask check
            // rejects a missing e, iv or ct, so only s can reach the object with its default.
            return new Envelope(mask, epoch, iv, ciphertext, signatures);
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
            serialize(encoder, (Envelope) obj);
        }

        public final void serialize(Encoder encoder, Envelope obj) {
            k_2.e(encoder, "encoder");
            k_2.e(obj, "value");
            SerialDescriptor serialDescriptor = descriptor;
            h3.b_2 compositeEncoder = new h3.b_2(encoder.beginStructure(serialDescriptor));
            compositeEncoder.e(0, obj.epoch, serialDescriptor);
            // s is written when signatures is non-null or when w returns true for the descriptor.
            // Otherwise it is left out, which deserialize accepts because bit 2 is optional.
            if (compositeEncoder.w(serialDescriptor) || obj.signatures != null) {
                compositeEncoder.A(serialDescriptor, 1, serializers[1], obj.signatures);
            }
            // iv and ct are always written, after e and the optional s, in descriptor index order.
            compositeEncoder.z(serialDescriptor, 2, obj.iv);
            compositeEncoder.z(serialDescriptor, 3, obj.ciphertext);
            compositeEncoder.b(serialDescriptor);
        }

        private $serializer() {
        }
    }
}
