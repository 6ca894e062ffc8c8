/*
 * Holds four values (an accent string, a list of strings, a map from strings to PackSetting
 * values, and an updatedAt number) and converts them to and from the kotlinx.serialization
 * structured form. The nested $serializer builds a four-element descriptor once, in its static
 * block. deserialize reads elements by index into locals and hands them, with a bitmask of the
 * indexes it saw, to the mask constructor. serialize writes each field unless it holds its
 * default. Every field is optional, so an empty structure yields nulls and zero. copy, equals,
 * hashCode and toString all work over the same four fields.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.D_2;
import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SharedState {

    /**
     * Single shared companion; its serializer() returns the same $serializer.INSTANCE as the
     * static method below.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as SharedState.serializer().
    public static KSerializer<SharedState> serializer() {
        return $serializer.INSTANCE;
    }

    // Element serializers for the collection fields; null where a built-in one is used.
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(Z_2.a), new D_2(PackSetting.$serializer.INSTANCE), null};

    /**
     * Null when the input omits it; a null accent is not written unless elementWriter.w returns
     * true.
     */
    public final String accent;

    /**
     * Null when absent from the input; decoded and encoded through entry 1 of serializers.
     */
    public final List<String> lists;

    /**
     * Null when absent from the input; decoded and encoded through entry 2 of serializers, which
     * wraps the PackSetting serializer.
     */
    public final Map<String, PackSetting> packs;
    /**
     * 0 stands for absent: deserialize leaves it at 0 when bit 8 is missing, and serialize omits a
     * 0.
     */
    public final long updatedAt;

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Assigned in the static block before the descriptor is built, because the descriptor
         * constructor receives this instance.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes follow the order of the m calls: accent 0, lists 1, packs 2,
            // updatedAt 3. deserialize's branches and serialize's index arguments must keep this
            // order. Every field gets true, matching the mask constructor, where each of them may
            // be missing.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.list.core.SharedState", serializer, 4);
            pluginGeneratedSerialDescriptor.m("accent", true);
            pluginGeneratedSerialDescriptor.m("lists", true);
            pluginGeneratedSerialDescriptor.m("packs", true);
            pluginGeneratedSerialDescriptor.m("updatedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SharedState.serializers;
            // Entries must follow the descriptor's index order. The three nullable fields go
            // through L2.a_2.w, and the primitive updatedAt does not; entries 1 and 2 come from
            // the shared serializers array.
            return new KSerializer[]{L2.a_2.w(Z_2.a), L2.a_2.w(serializers[1]), L2.a_2.w(serializers[2]), H_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SharedState deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 elementReader = new a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] serializers = SharedState.serializers;
            // Locals start at the same null and 0 values the constructor falls back to; bit 1 <<
            // index is set in mask for each element read.
            String accent = null;
            List lists = null;
            Map packs = null;
            long updatedAt = 0;
            boolean reading = true;
            int mask = 0;
            // Elements are handled in whatever order their indexes arrive. -1 ends the loop, and
            // any index above 3 throws UnknownFieldException.
            while (reading) {
                int index = elementReader.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    accent = (String) elementReader.d(serialDescriptor, 0, Z_2.a, accent);
                    mask |= 1;
                } else if (index == 1) {
                    lists = (List) elementReader.d(serialDescriptor, 1, serializers[1], lists);
                    mask |= 2;
                } else if (index == 2) {
                    packs = (Map) elementReader.d(serialDescriptor, 2, serializers[2], packs);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    updatedAt = elementReader.y(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            elementReader.b(serialDescriptor);
            // The mask lets the constructor tell a seen field from a missing one. For example,
            // input holding only lists and updatedAt gives mask 2 | 8 = 10, so accent and packs
            // stay null.
            return new SharedState(mask, accent, lists, packs, updatedAt);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a SharedState fails the
            // cast with ClassCastException.
            serialize(encoder, (SharedState) value);
        }

        public final void serialize(Encoder encoder, SharedState value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 elementWriter = new b_2(encoder.beginStructure(serialDescriptor));
            Companion companion = SharedState.Companion;
            // Each field is written only when it differs from its default (null or 0) or when
            // elementWriter.w returns true. A skipped field decodes back to that same default
            // through the mask constructor, so a round trip keeps the object equal.
            if (elementWriter.w(serialDescriptor) || value.accent != null) {
                elementWriter.A(serialDescriptor, 0, Z_2.a, value.accent);
            }
            if (elementWriter.w(serialDescriptor) || value.lists != null) {
                elementWriter.A(serialDescriptor, 1, SharedState.serializers[1], value.lists);
            }
            if (elementWriter.w(serialDescriptor) || value.packs != null) {
                elementWriter.A(serialDescriptor, 2, SharedState.serializers[2], value.packs);
            }
            if (elementWriter.w(serialDescriptor) || value.updatedAt != 0) {
                elementWriter.u(serialDescriptor, 3, value.updatedAt);
            }
            elementWriter.b(serialDescriptor);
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

    // Used by the deserializer; each bit of mask marks a field that was present.
    public SharedState(int mask, String accent, List lists, Map packs, long updatedAt) {
        // Bits are 1 accent, 2 lists, 4 packs, 8 updatedAt. A clear bit discards the passed
        // argument, so mask 0 gives null, null, null and 0 whatever values were passed.
        this.accent = (mask & 1) == 0 ? null : accent;
        if ((mask & 2) == 0) {
            this.lists = null;
        } else {
            this.lists = lists;
        }
        if ((mask & 4) == 0) {
            this.packs = null;
        } else {
            this.packs = packs;
        }
        if ((mask & 8) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    // Each set bit of mask keeps the corresponding field of state instead of the given value.
    public static SharedState copy(SharedState state, String accent, List lists, LinkedHashMap packs, long updatedAt, int mask) {
        // Example: copy(s, "x", null, null, 0, 14) keeps lists, packs and updatedAt from s (14 = 2
        // + 4 + 8), and takes only the accent "x" from the arguments.
        String newAccent = (mask & 1) != 0 ? state.accent : accent;
        List newLists = (mask & 2) != 0 ? state.lists : lists;
        Map newPacks = (mask & 4) != 0 ? state.packs : packs;
        long newUpdatedAt = (mask & 8) != 0 ? state.updatedAt : updatedAt;
        // Built through the plain constructor, so the result stores whatever values were picked,
        // nulls included.
        return new SharedState(newAccent, newLists, newPacks, newUpdatedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedState)) {
            return false;
        }
        SharedState sharedState = (SharedState) other;
        // Equal only when all four fields match, with updatedAt compared by value.
        return k_2.a(this.accent, sharedState.accent) && k_2.a(this.lists, sharedState.lists) && k_2.a(this.packs, sharedState.packs) && this.updatedAt == sharedState.updatedAt;
    }

    @Override
    public final int hashCode() {
        String accent = this.accent;
        // Folds the fields with the usual 31 multiplier, counting a null as 0. All nulls with
        // updatedAt 0 give 0; all nulls with updatedAt 5 give Long.hashCode(5) = 5.
        int hash = (accent == null ? 0 : accent.hashCode()) * 31;
        List lists = this.lists;
        int hash2 = (hash + (lists == null ? 0 : lists.hashCode())) * 31;
        Map packs = this.packs;
        return Long.hashCode(this.updatedAt) + ((hash2 + (packs != null ? packs.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Null fields print as "null", and the collections print through their own toString.
        return "SharedState(accent=" + this.accent + ", lists=" + this.lists + ", packs=" + this.packs + ", updatedAt=" + this.updatedAt + ")";
    }

    public SharedState(String accent, List lists, Map packs, long updatedAt) {
        // Stores the arguments exactly as given, with no checks, so any field may be null.
        this.accent = accent;
        this.lists = lists;
        this.packs = packs;
        this.updatedAt = updatedAt;
    }
}
