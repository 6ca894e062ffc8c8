/*
 * Stores four values (id, name, detail text and a checked flag) as an immutable object with its
 * own kotlinx serializer. The nested $serializer writes the fields at indexes 0 to 3 and reads
 * them back in any order. While reading, it records in an int bitmask which indexes arrived and
 * passes that mask to the five-argument constructor. That constructor rejects input lacking id or
 * name, and fills in detail as "" and checked as false when they are absent. Since serialize can
 * leave out exactly those default values, a round trip yields an equal object;
 * Companion.serializer() and the static serializer() both return the single shared INSTANCE.
 */
package pm.zappy.list.watch;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import v2.c_2;

public final class WatchLine {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as WatchLine.serializer().
    public static KSerializer<WatchLine> serializer() {
        return $serializer.INSTANCE;
    }
    public final String id;
    public final String name;
    public final String detail;
    public final boolean checked;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public WatchLine(int seen, String id, String name, String detail, boolean checked) {
        // Bits 1 and 2 stand for id and name, and masking with 3 keeps just those. Example: input
        // with id, name and checked gives seen 1|2|8 = 11, and 11 & 3 = 3 passes; input with only
        // id gives 1 & 3 = 1 and goes to the error call.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still stops construction with a
            // NullPointerException, so no half-filled object escapes.
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 is detail. With seen 11 from the example above, 11 & 4 = 0, so detail becomes the
        // empty string, the same value serialize leaves out.
        if ((seen & 4) == 0) {
            this.detail = "";
        } else {
            this.detail = detail;
        }
        // Bit 8 is checked. A missing flag reads as false, which serialize also omits, so omitted
        // values and defaults line up.
        if ((seen & 8) == 0) {
            this.checked = false;
        } else {
            this.checked = checked;
        }
    }

    /**
     * Direct construction takes all four values as given and applies no defaults.
     */
    public WatchLine(String id, String name, String detail, boolean checked) {
        k_2.e(id, "id");
        k_2.e(name, "name");
        k_2.e(detail, "detail");
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchLine)) {
            return false;
        }
        WatchLine watchLine = (WatchLine) obj;
        // Fields are compared in declaration order and the first mismatch yields false, so all
        // four must match.
        return k_2.a(this.id, watchLine.id) ? k_2.a(this.name, watchLine.name) ? k_2.a(this.detail, watchLine.detail) ? this.checked == watchLine.checked : false : false : false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked) + q_2.d(q_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.detail);
    }

    @Override
    public final String toString() {
        return "WatchLine(id=" + this.id + ", name=" + this.name + ", detail=" + this.detail + ", checked=" + this.checked + ")";
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The order of the names here fixes indexes 0 to 3 for serialize, deserialize and
            // childSerializers. The true flag goes to detail and checked, the two fields the
            // bitmask constructor can default.
            O_2 serialDesc = new O_2("pm.zappy.list.watch.WatchLine", INSTANCE, 4);
            serialDesc.m("id", false);
            serialDesc.m("name", false);
            serialDesc.m("detail", true);
            serialDesc.m("checked", true);
            descriptor = serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchLine) value);
        }

        @Override
        public final WatchLine deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 beginStructure = new a_2(decoder.beginStructure(serialDescriptor));
            // seen collects one bit per index read (1, 2, 4 and 8 for indexes 0 to 3). Locals
            // start as null or false and keep those values for fields that never arrive.
            int seen = 0;
            boolean checked = false;
            String id = null;
            String name = null;
            String detail = null;
            boolean reading = true;
            while (reading) {
                // Indexes may come in any order. A repeated index overwrites the earlier value and
                // sets an already-set bit, so the last occurrence wins.
                int index = beginStructure.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = beginStructure.n(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = beginStructure.n(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    detail = beginStructure.n(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index other than -1 and 0 to 3 is not in this descriptor and aborts
                    // decoding.
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    checked = beginStructure.g(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            // The structure is closed before the constructor checks the bits, so a missing id or
            // name is reported only after the whole input has been read.
            beginStructure.b(serialDescriptor);
            return new WatchLine(seen, id, name, detail, checked);
        }

        public final void serialize(Encoder encoder, WatchLine value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            // Indexes 0 and 1 are written unconditionally because the constructor rejects input
            // without them.
            output.z(serialDescriptor, 0, value.id);
            output.z(serialDescriptor, 1, value.name);
            // Default values are written only when the format asks for them.
            if (output.w(serialDescriptor) || !k_2.a(value.detail, "")) {
                output.z(serialDescriptor, 2, value.detail);
            }
            if (output.w(serialDescriptor) || value.checked) {
                output.x(serialDescriptor, 3, value.checked);
            }
            output.b(serialDescriptor);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slots follow descriptor indexes: one shared string serializer for id, name and
            // detail, then f_2.a at index 3 for checked.
            KSerializer[] serializers = new KSerializer[4];
            Z_2 stringSerializer = Z_2.a;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = f_2.a;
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
