/*
 * Holds a name with an integer count and a long last-seen time, and converts it to and from
 * kotlinx.serialization formats; OrderStats uses it as the value type of its products map. All
 * three elements are required: $serializer sets one bit of seen per decoded element, and the
 * bit-mask constructor throws through M_2.e unless all three bits are present. On the wire and in
 * toString, count and lastSeen appear under the short names n and last.
 */
package pm.zappy.list.core;

import J2.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import h3.CompositeDecoder;
import h3.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i3.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.HashUtils;

public final class ProductStat {
    public static final Companion Companion = new Companion();
    public final String name;
    /**
     * Serial name n, element index 1, bit 2.
     */
    public final int count;
    /**
     * Serial name last, element index 2, bit 4.
     */
    public final long lastSeen;

    // Used by the serializer; each bit of seen marks a field that was read.
    public ProductStat(int seen, int count, long lastSeen, String name) {
        // For example, seen 5 (name and last read, n missing) gives 5 & 7 = 5, so this throws
        // instead of defaulting count to 0.
        if (7 != (seen & 7)) {
            // Reports the missing required fields by throwing.
            M_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.count = count;
        this.lastSeen = lastSeen;
    }

    /**
     * Only name is passed to Intrinsics.e; count and lastSeen are stored as given, with no range
     * check.
     */
    public ProductStat(int count, long lastSeen, String name) {
        Intrinsics.e(name, "name");
        this.name = name;
        this.count = count;
        this.lastSeen = lastSeen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductStat)) {
            return false;
        }
        ProductStat stat = (ProductStat) other;
        String name = stat.name;
        if (!Intrinsics.areEqual(this.name, name)) {
            return false;
        }
        if (count != stat.count) {
            return false;
        }
        return lastSeen == stat.lastSeen;
    }

    @Override
    public final int hashCode() {
        // name's hash times 31 is passed with count and 31 to HashUtils.mixInt, and the hash of
        // lastSeen is added last.
        int hash = name.hashCode() * 31;
        int withCount = HashUtils.mixInt(this.count, hash, 31);
        return Long.hashCode(lastSeen) + withCount;
    }

    @Override
    public final String toString() {
        return "ProductStat(name=" + name + ", n=" + count + ", last=" + lastSeen + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.list.core.ProductStat", INSTANCE, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("n", false);
            generatedDescriptor.addElement("last", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object other) {
            serialize(encoder, (ProductStat) other);
        }

        @Override
        public final ProductStat deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(descriptor));
            int seen = 0;
            int count = 0;
            String name = null;
            long lastSeen = 0L;
            int reading = 1;
            // -1 ends the loop, and any index above 2 throws UnknownFieldException.
            while (reading != 0) {
                int index = composite.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            lastSeen = composite.y(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        count = composite.p(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    name = composite.n(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            return new ProductStat(seen, count, lastSeen, name);
        }

        public final void serialize(Encoder encoder, ProductStat value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(descriptor));
            // All three elements are written without a condition, in index order, since none has a
            // default.
            composite.z(descriptor, 0, value.name);
            composite.e(1, value.count, descriptor);
            composite.u(descriptor, 2, value.lastSeen);
            composite.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: String for name, Int for n, Long for last.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
