/*
 * Describes a command, by default a check of one item in one list, as an immutable value holding
 * action, list, item and on, with kotlinx.serialization support. The two-argument constructor
 * fixes action to "check" and on to TRUE. Decoding goes through the mask constructor, which
 * requires action and list and sets item and on to null when they are absent. serialize writes
 * action and list every time and leaves item and on out when they are null and w returns false, so
 * a decoded copy matches the original.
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

public final class WatchCommand {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as WatchCommand.serializer().
    public static KSerializer<WatchCommand> serializer() {
        return $serializer.INSTANCE;
    }
    public final String action;
    public final String item;

    public final String list;
    public final Boolean on;

    /**
     * action and on are not parameters: every object built here has action "check" and on TRUE, so
     * serialize writes both of them.
     */
    public WatchCommand(String list, String item) {
        this.action = "check";
        this.list = list;
        this.item = item;
        this.on = Boolean.TRUE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchCommand)) {
            return false;
        }
        WatchCommand watchCommand = (WatchCommand) obj;
        String otherAction = watchCommand.action;
        String ownAction = this.action;
        if (!k_2.a(ownAction, otherAction)) {
            return false;
        }
        if (!k_2.a(this.list, watchCommand.list) || !k_2.a(this.item, watchCommand.item) || !k_2.a(this.on, watchCommand.on)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes action, list, item and on in the order equals compares them; item and on may be
        // null and then add 0.
        int partial = q_2.d(this.action.hashCode() * 31, 31, this.list);
        String item = this.item;
        int onHash = 0;
        int hashCode = (partial + (item == null ? 0 : item.hashCode())) * 31;
        Boolean on = this.on;
        if (on != null) {
            onHash = on.hashCode();
        }
        return hashCode + onHash;
    }

    @Override
    public final String toString() {
        return "WatchCommand(action=" + this.action + ", list=" + this.list + ", item=" + this.item + ", on=" + this.on + ")";
    }

    // Used by the serializer; each bit of seen marks a property that was decoded.
    public WatchCommand(int seen, String action, String list, String item, Boolean on) {
        // Bits 1 and 2 stand for action and list. seen 7 (1+2+4) passes, keeps the decoded item
        // and leaves on null, while seen 5 lacks list and stops with the throw that follows M_2.e.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
        this.list = list;
        if ((seen & 4) == 0) {
            this.item = null;
        } else {
            this.item = item;
        }
        if ((seen & 8) == 0) {
            this.on = null;
        } else {
            this.on = on;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            // The flag is false only for action and list, matching the required mask 3; item and
            // on sit at indices 2 and 3.
            O_2 generatedDescriptor = new O_2("pm.zappy.list.watch.WatchCommand", INSTANCE, 4);
            generatedDescriptor.m("action", false);
            generatedDescriptor.m("list", false);
            generatedDescriptor.m("item", true);
            generatedDescriptor.m("on", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WatchCommand) obj);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The same Z_2.a fills the two required string slots and, wrapped by L2.a_2.w, the
            // item slot; the on slot wraps f_2.a the same way.
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, L2.a_2.w(stringSerializer), L2.a_2.w(f_2.a)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final WatchCommand deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = new a_2(decoder.beginStructure(serialDescriptor));
            int seen = 0;
            String action = null;
            String list = null;
            String item = null;
            Boolean on = null;
            boolean reading = true;
            while (reading) {
                int index = input.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    action = input.n(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    list = input.n(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // item and on are read through d with their element serializer and previous
                    // value, using the same serializers that serialize passes to A for these
                    // indices, while action and list use n instead.
                    item = (String) input.d(serialDescriptor, 2, Z_2.a, item);
                    seen |= 4;
                } else if (index == 3) {
                    on = (Boolean) input.d(serialDescriptor, 3, f_2.a, on);
                    seen |= 8;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            return new WatchCommand(seen, action, list, item, on);
        }

        public final void serialize(Encoder encoder, WatchCommand watchCommand) {
            k_2.e(encoder, "encoder");
            k_2.e(watchCommand, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.z(serialDescriptor, 0, watchCommand.action);
            output.z(serialDescriptor, 1, watchCommand.list);
            // A null item or on is skipped when w returns false, and a missing index decodes to
            // null again, so the round trip keeps the value.
            if (output.w(serialDescriptor) || watchCommand.item != null) {
                output.A(serialDescriptor, 2, Z_2.a, watchCommand.item);
            }
            if (output.w(serialDescriptor) || watchCommand.on != null) {
                output.A(serialDescriptor, 3, f_2.a, watchCommand.on);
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
