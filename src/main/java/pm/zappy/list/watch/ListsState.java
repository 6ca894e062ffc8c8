/*
 * Wraps a list of ListSummary entries and an optional accent string as an immutable value that
 * kotlinx.serialization can write and read. Both properties are optional: the mask constructor
 * substitutes t_2.d for a missing list and null for a missing accent, so even an empty structure
 * decodes. The static serializers array supplies the list serializer at index 0, and
 * childSerializers, deserialize and serialize all read it from there.
 */
package pm.zappy.list.watch;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import w2.t_2;

public final class ListsState {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as ListsState.serializer().
    public static KSerializer<ListsState> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Entries line up with descriptor indices. Index 0 (lists) needs a list serializer built on
     * ListSummary's serializer, while index 1 (accent) is null because the $serializer names the
     * string serializer directly.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(ListSummary.$serializer.INSTANCE), null};

    public final String accent;

    public final List lists;

    /**
     * The parameter order (accent, lists) differs from the serial order, where lists is index 0
     * and accent is index 1.
     */
    public ListsState(String accent, List lists) {
        this.lists = lists;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListsState)) {
            return false;
        }
        ListsState listsState = (ListsState) obj;
        if (!k_2.a(this.lists, listsState.lists) || !k_2.a(this.accent, listsState.accent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accent may be null and then adds 0, while lists is hashed directly; these are the two
        // properties equals compares.
        int hashCode = this.lists.hashCode() * 31;
        String accent = this.accent;
        return hashCode + (accent == null ? 0 : accent.hashCode());
    }

    @Override
    public final String toString() {
        return "ListsState(lists=" + this.lists + ", accent=" + this.accent + ")";
    }

    // Used by the serializer; each bit of seen marks a property that was decoded.
    public ListsState(int seen, List lists, String accent) {
        // Unlike ListSummary, no bit is required here. seen 0 gives lists t_2.d and a null accent,
        // and seen 1 keeps the decoded list with a null accent.
        this.lists = (seen & 1) == 0 ? t_2.d : lists;
        if ((seen & 2) == 0) {
            this.accent = null;
        } else {
            this.accent = accent;
        }
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so the descriptor receives a constructed INSTANCE
         * rather than null.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            O_2 generatedDescriptor = new O_2("pm.zappy.list.watch.ListsState", INSTANCE, 2);
            generatedDescriptor.m("lists", true);
            generatedDescriptor.m("accent", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ListsState) obj);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{ListsState.serializers[0], L2.a_2.w(Z_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ListsState deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = new a_2(decoder.beginStructure(serialDescriptor));
            // Index 0 is read through serializers[0], the same list serializer that serialize
            // writes with, which keeps the two directions symmetric.
            KSerializer[] childSerializers = ListsState.serializers;
            List lists = null;
            String accent = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    lists = (List) input.k(serialDescriptor, 0, childSerializers[0], lists);
                    seen |= 1;
                } else if (index == 1) {
                    // accent is read with d and Z_2.a, the same serializer that serialize passes
                    // to A for index 1.
                    accent = (String) input.d(serialDescriptor, 1, Z_2.a, accent);
                    seen |= 2;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            return new ListsState(seen, lists, accent);
        }

        public final void serialize(Encoder encoder, ListsState listsState) {
            k_2.e(encoder, "encoder");
            k_2.e(listsState, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            Companion companion = ListsState.Companion;
            // lists is written when w returns true or when k_2.a does not match it to t_2.d, the
            // value a missing list decodes to. accent is skipped only when it is null, which
            // decodes back to null.
            if (output.w(serialDescriptor) || !k_2.a(listsState.lists, t_2.d)) {
                output.r(serialDescriptor, 0, ListsState.serializers[0], listsState.lists);
            }
            if (output.w(serialDescriptor) || listsState.accent != null) {
                output.A(serialDescriptor, 1, Z_2.a, listsState.accent);
            }
            output.b(serialDescriptor);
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
