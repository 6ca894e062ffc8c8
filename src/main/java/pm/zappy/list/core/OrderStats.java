/*
 * Holds a snapshot of runs, per-key product statistics, a String-to-Long map and a long timestamp,
 * and converts it to and from kotlinx.serialization formats. Every element is optional on the
 * wire: the generated $serializer reads elements in any order, records each one as a bit of seen,
 * and the bit-mask constructor substitutes an empty list, an empty map or 0 for any that were
 * absent. On writing, a field equal to that same default is skipped unless composite.w returns
 * true, so defaults come back unchanged after a round trip. SERIALIZERS is shared by deserialize,
 * serialize and childSerializers, so its slots must stay in the element order runs, products,
 * hidden, updatedAt.
 */
package pm.zappy.list.core;

import J2.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import h3.CompositeDecoder;
import h3.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import i3.D_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i3.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;
import w2.EmptyMap;

public final class OrderStats {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as OrderStats.serializer().
    public static KSerializer<OrderStats> serializer() {
        return $serializer.INSTANCE;
    }
    // Serializers per field index; null where a primitive serializer is used directly.
    public static final KSerializer[] SERIALIZERS;
    /**
     * Element index 0, bit 1 in seen and in copy's mask.
     */
    public final List<Run> runs;
    /**
     * Element index 1, bit 2; values are ProductStat records keyed by String.
     */
    public final Map<String, ProductStat> products;
    /**
     * Element index 2, bit 4.
     */
    public final Map<String, Long> hidden;
    /**
     * Element index 3, bit 8; 0 when absent from the input.
     */
    public final long updatedAt;

    static {
        // Array slots follow descriptor indices: slot 0 lists Run values, slots 1 and 2 are D_2
        // instances built over ProductStat's serializer and LongSerializer, and slot 3 stays null
        // because updatedAt, a long, is read and written without a slot serializer.
        Run.$serializer runSerializer = Run.$serializer.INSTANCE;
        ArrayListSerializer runsSerializer = new ArrayListSerializer(runSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ProductStat.$serializer productSerializer = ProductStat.$serializer.INSTANCE;
        D_2 productsSerializer = new D_2(productSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        SERIALIZERS = new KSerializer[]{runsSerializer, productsSerializer, new D_2(longSerializer), null};
    }

    // Used by the serializer; each bit of seen marks a field that was read.
    public OrderStats(int seen, List runs, Map products, Map hidden, long updatedAt) {
        // A missing runs element becomes the shared EmptyList, the same value serialize compares
        // against when deciding whether to skip writing it.
        this.runs = (seen & 1) == 0 ? EmptyList.INSTANCE : runs;
        Map empty = EmptyMap.INSTANCE;
        // products and hidden fall back to one shared EmptyMap; for example, seen 9 (runs and
        // updatedAt read) leaves both maps empty.
        if ((seen & 2) == 0) {
            this.products = empty;
        } else {
            this.products = products;
        }
        if ((seen & 4) == 0) {
            this.hidden = empty;
        } else {
            this.hidden = hidden;
        }
        if ((seen & 8) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Takes every value as given, with no defaults; callers and copy must supply all four.
     */
    public OrderStats(List runs, Map products, Map hidden, long updatedAt) {
        Intrinsics.e(runs, "runs");
        Intrinsics.e(products, "products");
        Intrinsics.e(hidden, "hidden");
        this.runs = runs;
        this.products = products;
        this.hidden = hidden;
        this.updatedAt = updatedAt;
    }

    /**
     * An empty snapshot, equal to what deserializing an input with no elements yields, since seen
     * 0 picks the same four defaults.
     */
    public OrderStats() {
        this(EmptyList.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, 0L);
    }

    // Bits of mask select the fields taken from stats instead of the arguments.
    public static OrderStats copy(OrderStats stats, List runs, Map products, Map hidden, long updatedAt, int mask) {
        List newRuns = (mask & 1) != 0 ? stats.runs : runs;
        Map newProducts = (mask & 2) != 0 ? stats.products : products;
        Map newHidden = (mask & 4) != 0 ? stats.hidden : hidden;
        long newUpdatedAt = (mask & 8) != 0 ? stats.updatedAt : updatedAt;
        Intrinsics.e(newRuns, "runs");
        Intrinsics.e(newProducts, "products");
        Intrinsics.e(newHidden, "hidden");
        // Mask bits 1, 2, 4 and 8 are read, so updatedAt comes from stats when bit 8 is set. For
        // example, mask 7 keeps all three collections from stats and replaces only the time.
        return new OrderStats(newRuns, newProducts, newHidden, newUpdatedAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderStats)) {
            return false;
        }
        OrderStats stats = (OrderStats) o;
        List runs = stats.runs;
        if (!Intrinsics.areEqual(this.runs, runs)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, stats.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(hidden, stats.hidden)) {
            return false;
        }
        return updatedAt == stats.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Builds ((runs*31 + products)*31 + hidden)*31 + the hash of updatedAt, in the order
        // equals checks.
        int hash = runs.hashCode() * 31;
        int withProducts = (products.hashCode() + hash) * 31;
        int withHidden = (hidden.hashCode() + withProducts) * 31;
        return Long.hashCode(updatedAt) + withHidden;
    }

    @Override
    public final String toString() {
        return "OrderStats(runs=" + runs + ", products=" + products + ", hidden=" + hidden + ", updatedAt=" + updatedAt + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The count 4 and the element order must match SERIALIZERS and the index branches in
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.list.core.OrderStats", INSTANCE, 4);
            generatedDescriptor.addElement("runs", true);
            generatedDescriptor.addElement("products", true);
            generatedDescriptor.addElement("hidden", true);
            generatedDescriptor.addElement("updatedAt", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (OrderStats) o);
        }

        @Override
        public final OrderStats deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(descriptor));
            KSerializer[] serializers = OrderStats.SERIALIZERS;
            // seen starts empty and gains bit 1 << index for each decoded element; a repeated
            // element sets the same bit again and passes the earlier value back into the read
            // call.
            int seen = 0;
            List runs = null;
            Map products = null;
            Map hidden = null;
            long updatedAt = 0L;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop, and any index above 3 throws UnknownFieldException.
                int index = composite.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                updatedAt = composite.y(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            hidden = (Map) composite.k(descriptor, 2, serializers[2], hidden);
                            seen |= 4;
                            continue;
                        }
                        products = (Map) composite.k(descriptor, 1, serializers[1], products);
                        seen |= 2;
                        continue;
                    }
                    runs = (List) composite.k(descriptor, 0, serializers[0], runs);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            // Absent elements still hold null or 0 here; the bit-mask constructor replaces them
            // with the defaults.
            return new OrderStats(seen, runs, products, hidden, updatedAt);
        }

        public final void serialize(Encoder encoder, OrderStats value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(descriptor));
            Companion companion = OrderStats.Companion;
            // Each field is written when composite.w returns true or its value differs from the
            // default; for example, a snapshot with only updatedAt set to 5 and w false writes
            // just element 3.
            boolean encodeRuns = composite.w(descriptor);
            KSerializer[] serializers = OrderStats.SERIALIZERS;
            List runs = value.runs;
            if (encodeRuns || !Intrinsics.areEqual(runs, EmptyList.INSTANCE)) {
                composite.r(descriptor, 0, serializers[0], runs);
            }
            boolean encodeProducts = composite.w(descriptor);
            Map empty = EmptyMap.INSTANCE;
            Map products = value.products;
            if (encodeProducts || !Intrinsics.areEqual(products, empty)) {
                composite.r(descriptor, 1, serializers[1], products);
            }
            boolean encodeHidden = composite.w(descriptor);
            Map hidden = value.hidden;
            if (encodeHidden || !Intrinsics.areEqual(hidden, empty)) {
                composite.r(descriptor, 2, serializers[2], hidden);
            }
            boolean encodeUpdatedAt = composite.w(descriptor);
            long updatedAt = value.updatedAt;
            if (encodeUpdatedAt || updatedAt != 0L) {
                composite.u(descriptor, 3, updatedAt);
            }
            composite.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = OrderStats.SERIALIZERS;
            // Slot 3 of SERIALIZERS is null, so LongSerializer is put in its place here.
            return new KSerializer[]{serializers[0], serializers[1], serializers[2], LongSerializer.INSTANCE};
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
         * Returns the same singleton as OrderStats.serializer().
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
