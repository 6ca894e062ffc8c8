/*
 * Carries a product key, a name, a list of integer sizes and an optional off flag, and converts it
 * to and from kotlinx.serialization formats. product, name and sizes are required: the generated
 * $serializer collects elements into locals while setting one bit of seen per element index, and
 * the bit-mask constructor throws through M_2.e unless the low three bits are all set. off becomes
 * null when absent, and serialize writes it only when it is non-null or composite.w returns true.
 * SERIALIZERS holds the list serializer for sizes and null in its other slots.
 */
package pm.zappy.list.core;

import J2.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import h3.CompositeDecoder;
import h3.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import i3.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.KeyRecord2;

public final class PackSetting {
    public static final Companion Companion = new Companion();
    // Serializers per field index; null where a primitive serializer is used directly.
    public static final KSerializer[] SERIALIZERS = {null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null};
    public final String product;
    public final String name;
    /**
     * Holds integers, per the IntSerializer element type in SERIALIZERS; required on the wire.
     */
    public final List sizes;
    /**
     * Boxed so that null can mean absent; element index 3, bit 8 of seen.
     */
    public final Boolean off;

    // Used by the serializer; each bit of seen marks a field that was read.
    public PackSetting(int seen, String product, String name, List sizes, Boolean off) {
        // Bits 1, 2 and 4 stand for product, name and sizes; for example, seen 13 (product, sizes,
        // off) gives 13 & 7 = 5, so the missing name makes this throw.
        if (7 != (seen & 7)) {
            // Reports the missing required fields by throwing.
            M_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.product = product;
        this.name = name;
        this.sizes = sizes;
        // off is the only optional element, and its default is null rather than false, so equals
        // tells an absent flag apart from an explicit false.
        if ((seen & 8) == 0) {
            this.off = null;
        } else {
            this.off = off;
        }
    }

    /**
     * off may be passed as null, while product, name and sizes are passed with their names to
     * Intrinsics.e before assignment.
     */
    public PackSetting(String product, String name, List sizes, Boolean off) {
        Intrinsics.e(product, "product");
        Intrinsics.e(name, "name");
        Intrinsics.e(sizes, "sizes");
        this.product = product;
        this.name = name;
        this.sizes = sizes;
        this.off = off;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PackSetting)) {
            return false;
        }
        PackSetting setting = (PackSetting) o;
        String product = setting.product;
        if (!Intrinsics.areEqual(this.product, product)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, setting.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(sizes, setting.sizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(off, setting.off)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // product's hash times 31 is passed with 31 and name to KeyRecord2.mixString; sizes is
        // then added and the sum multiplied by 31, and a null off adds 0.
        int hash = KeyRecord2.mixString(product.hashCode() * 31, 31, name);
        int withSizes = (sizes.hashCode() + hash) * 31;
        Boolean off = this.off;
        return withSizes + (off == null ? 0 : off.hashCode());
    }

    @Override
    public final String toString() {
        return "PackSetting(product=" + product + ", name=" + name + ", sizes=" + sizes + ", off=" + off + ")";
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.list.core.PackSetting", INSTANCE, 4);
            generatedDescriptor.addElement("product", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("sizes", false);
            generatedDescriptor.addElement("off", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PackSetting) o);
        }

        @Override
        public final PackSetting deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(descriptor));
            KSerializer[] serializers = PackSetting.SERIALIZERS;
            // Each decoded element ORs in 1 << index; the two strings are read by position, while
            // sizes and off pass the value read so far back into the read call.
            int seen = 0;
            String product = null;
            String name = null;
            List sizes = null;
            Boolean off = null;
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
                                off = (Boolean) composite.d(descriptor, 3, BooleanSerializer.INSTANCE, off);
                                seen |= 8;
                                continue;
                            }
                            sizes = (List) composite.k(descriptor, 2, serializers[2], sizes);
                            seen |= 4;
                            continue;
                        }
                        name = composite.n(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    product = composite.n(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            return new PackSetting(seen, product, name, sizes, off);
        }

        public final void serialize(Encoder encoder, PackSetting value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(descriptor));
            // Required fields are written without a condition, in index order 0, 1, 2.
            composite.z(descriptor, 0, value.product);
            composite.z(descriptor, 1, value.name);
            composite.r(descriptor, 2, PackSetting.SERIALIZERS[2], value.sizes);
            // off is skipped when null unless composite.w returns true, which agrees with the null
            // default on reading.
            boolean encodeOff = composite.w(descriptor);
            Boolean off = value.off;
            if (encodeOff || off != null) {
                composite.A(descriptor, 3, BooleanSerializer.INSTANCE, off);
            }
            composite.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer sizesSerializer = PackSetting.SERIALIZERS[2];
            // The off slot is built by L2.a_2.w over BooleanSerializer, while serialize and
            // deserialize pass BooleanSerializer.INSTANCE directly.
            KSerializer offSerializer = L2.a_2.w(BooleanSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[4];
            // Both String slots share one StringSerializer instance.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = sizesSerializer;
            serializers[3] = offSerializer;
            return serializers;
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
