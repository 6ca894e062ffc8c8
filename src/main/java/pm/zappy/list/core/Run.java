/*
 * Holds a timestamp with a list of strings and carries its own kotlinx.serialization serializer,
 * reached through Companion.serializer(). The nested $serializer lays out two elements, at (index
 * 0, the timestamp) and seq (index 1, the list). It writes them in that order and reads them back
 * in any order, setting one bit per index before calling the seen-checking constructor. The static
 * serializers array is indexed like the descriptor, and childSerializers, deserialize and
 * serialize all take the list serializer from its slot 1.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.H_2;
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

public final class Run {
    public static final Companion Companion = new Companion();
    /**
     * Slot 0 stays null because the timestamp is written and read with dedicated long calls (u and
     * y), not through this array. Slot 1 wraps Z_2.a in an ArrayListSerializer. Keep the slots in
     * step with descriptor indexes.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(Z_2.a)};
    public final long timestamp;
    public final List<String> sequence;

    // Used by the serializer; the bits of seen mark which fields were read.
    public Run(int seen, long timestamp, List sequence) {
        // 3 is bit 1 for at plus bit 2 for seq, so both must be set. Example: seen = 1 (only at
        // read) gives 1 & 3 = 1, which is not 3, so M_2.e is called; if it returns, throw null
        // raises NullPointerException and no Run is built.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.sequence = sequence;
    }

    public Run(long timestamp, List seq) {
        this.timestamp = timestamp;
        this.sequence = seq;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Run)) {
            return false;
        }
        Run left = (Run) other;
        long timestamp = left.timestamp;
        // The cheap long comparison runs before the list comparison through k_2.a.
        if (this.timestamp != timestamp) {
            return false;
        }
        if (!k_2.a(sequence, left.sequence)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares. Example: timestamp 1 gives
        // Long.hashCode(1) = 1, times 31 is 31; with an empty sequence, whose List hash is 1, the
        // result is 32.
        return sequence.hashCode() + Long.hashCode(timestamp) * 31;
    }

    @Override
    public String toString() {
        // Prints the serial names at and seq rather than the field names.
        return "Run(at=" + timestamp + ", seq=" + sequence + ")";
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
            // The order of the m calls gives at index 0 and seq index 1, which the seen bits and
            // both read and write paths rely on.
            O_2 generated = new O_2("pm.zappy.list.core.Run", INSTANCE, 2);
            generated.m("at", false);
            generated.m("seq", false);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Run) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Follows descriptor order: H_2.a for index 0 and the shared list serializer for index
            // 1.
            KSerializer serializer1 = Run.serializers[1];
            return new KSerializer[]{H_2.a, serializer1};
        }

        @Override
        public final Run deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = Run.serializers;
            // sequence starts null and timestamp 0. If either index never arrives, its bit stays
            // clear and the constructor rejects the result instead of keeping these values.
            List sequence = null;
            long timestamp = 0L;
            boolean decoding = true;
            int next = 0;
            while (decoding) {
                // Each pass asks for the next index. -1 ends the loop, 0 and 1 each fill a field
                // and set its bit, and anything else throws UnknownFieldException.
                int i = composite.t(descriptor);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            throw new kotlinx.serialization.UnknownFieldException(i);
                        }
                        // The value read so far is passed back in, so a repeated seq element is
                        // handed the earlier list.
                        sequence = (List) composite.k(descriptor, 1, serializers[1], sequence);
                        next |= 2;
                        continue;
                    }
                    timestamp = composite.y(descriptor, 0);
                    next |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.b(descriptor);
            return new Run(next, timestamp, sequence);
        }

        public final void serialize(Encoder encoder, Run value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = new b_2(encoder.beginStructure(descriptor));
            // Both elements are always written, at before seq, which lets the seen check pass when
            // this output is read back.
            composite.u(descriptor, 0, value.timestamp);
            composite.r(descriptor, 1, Run.serializers[1], value.sequence);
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

        private $serializer() {}
    }
}
