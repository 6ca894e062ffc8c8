/*
 * Holds one list's summary as an immutable value and converts it to and from kotlinx.serialization
 * formats: an id, a name, a recurring flag, and open and total counts. The nested $serializer
 * builds one shared descriptor that names the five properties in index order. Its deserialize
 * collects the decoded values and a bitmask of the indices that arrived, then hands both to the
 * mask-taking constructor, which checks that id and name came and fills the rest with defaults.
 * Its serialize writes id and name every time and leaves out the other three when they equal those
 * defaults and w on the output returns false.
 */
package pm.zappy.list.watch;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.B_2;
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

import o.j_2;

import v2.c_2;

public final class ListSummary {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as ListSummary.serializer().
    public static KSerializer<ListSummary> serializer() {
        return $serializer.INSTANCE;
    }
    public final String id;
    public final String name;

    public final boolean recurring;
    public final int open;

    public final int total;

    /**
     * Takes values directly; the serializer does not use this constructor and reaches objects
     * through the mask constructor below instead.
     */
    public ListSummary(String id, String name, boolean recurring, int open, int total) {
        k_2.e(id, "id");
        k_2.e(name, "name");
        this.id = id;
        this.name = name;
        this.recurring = recurring;
        this.open = open;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSummary)) {
            return false;
        }
        ListSummary listSummary = (ListSummary) obj;
        String otherId = listSummary.id;
        String ownId = this.id;
        if (!k_2.a(ownId, otherId)) {
            return false;
        }
        if (!k_2.a(this.name, listSummary.name) || this.recurring != listSummary.recurring || this.open != listSummary.open || this.total != listSummary.total) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes id, name, recurring, open and total in that order, the same five properties equals
        // compares, so a change to one method must be matched in the other.
        return Integer.hashCode(this.total) + j_2.b(this.open, q_2.e(q_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.recurring), 31);
    }

    @Override
    public final String toString() {
        return "ListSummary(id=" + this.id + ", name=" + this.name + ", recurring=" + this.recurring + ", open=" + this.open + ", total=" + this.total + ")";
    }

    // Used by the serializer; each bit of seen marks a property that was decoded.
    public ListSummary(int seen, int open, int total, String id, String name, boolean recurring) {
        // Bits 1 and 2 are id and name, the only properties without a default. If either is
        // missing, M_2.e receives the mask, the required set 3 and the descriptor, and the throw
        // that follows stops construction. For example, seen 11 (1+2+8) passes, keeps the decoded
        // open, and leaves recurring false and total 0.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.recurring = false;
        } else {
            this.recurring = recurring;
        }
        if ((seen & 8) == 0) {
            this.open = 0;
        } else {
            this.open = open;
        }
        if ((seen & 16) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE must stay declared above the static block below, because Java runs static
         * initializers in text order and the descriptor is built with INSTANCE, which would still
         * be null if the order were flipped.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            // Names are registered in the order of their indices 0 to 4, and deserialize and
            // serialize refer to them by those numbers. The flag is false only for id and name,
            // matching the two bits the mask constructor requires.
            O_2 generatedDescriptor = new O_2("pm.zappy.list.watch.ListSummary", INSTANCE, 5);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("name", false);
            generatedDescriptor.m("recurring", true);
            generatedDescriptor.m("open", true);
            generatedDescriptor.m("total", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ListSummary) obj);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor indices: two strings, then the boolean,
            // then two ints.
            KSerializer stringSerializer = Z_2.a;
            KSerializer booleanSerializer = f_2.a;
            KSerializer intSerializer = B_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ListSummary deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = new a_2(decoder.beginStructure(serialDescriptor));
            // seen starts empty and gains one bit per index read, 1 << index, so index 3 (open)
            // sets 8.
            int seen = 0;
            String id = null;
            String name = null;
            boolean recurring = false;
            boolean reading = true;
            int open = 0;
            int total = 0;
            // Indices may arrive in any order, and a repeated index overwrites the earlier value.
            // The loop stops when t returns -1, and any index above 4 throws
            // UnknownFieldException.
            while (reading) {
                int index = input.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.n(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.n(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    recurring = input.g(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    open = input.p(serialDescriptor, 3);
                    seen |= 8;
                } else if (index == 4) {
                    total = input.p(serialDescriptor, 4);
                    seen |= 16;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            // Locals for properties that never arrived still hold their initial values here; the
            // constructor replaces them with defaults chosen from seen and rejects the result if
            // id or name is absent.
            return new ListSummary(seen, open, total, id, name, recurring);
        }

        public final void serialize(Encoder encoder, ListSummary listSummary) {
            k_2.e(encoder, "encoder");
            k_2.e(listSummary, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.z(serialDescriptor, 0, listSummary.id);
            output.z(serialDescriptor, 1, listSummary.name);
            // With recurring false, open 5, total 0 and w false, only id, name and open reach the
            // output. Decoding then sets bits 1, 2 and 8 (seen 11) and restores false and 0 for
            // the others.
            if (output.w(serialDescriptor) || listSummary.recurring) {
                output.x(serialDescriptor, 2, listSummary.recurring);
            }
            if (output.w(serialDescriptor) || listSummary.open != 0) {
                output.e(3, listSummary.open, serialDescriptor);
            }
            if (output.w(serialDescriptor) || listSummary.total != 0) {
                output.e(4, listSummary.total, serialDescriptor);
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
