/*
 * Holds one shopping list's state as an immutable value with kotlinx.serialization support: an id,
 * a name, a recurring flag, open and done item lists, and a run count. $serializer owns a
 * six-element descriptor. Its deserialize gathers values and a bitmask of the indices seen and
 * passes both to the mask constructor, which requires id and name and defaults the other four.
 * serialize mirrors those defaults, writing the four optional properties only when they differ
 * from them or w returns true. The static serializers array holds the WatchLine list serializers
 * at indices 3 and 4, which childSerializers, deserialize and serialize all read.
 */
package pm.zappy.list.watch;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.B_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import w2.t_2;

public final class ShopState {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as ShopState.serializer().
    public static KSerializer<ShopState> serializer() {
        return $serializer.INSTANCE;
    }
    public static final KSerializer[] serializers;
    public final List done;
    public final List open;

    public final int runs;
    public final String id;

    public final String name;

    public final boolean recurring;

    static {
        WatchLine.$serializer lineSerializer = WatchLine.$serializer.INSTANCE;
        // Slots line up with descriptor indices. Only open (3) and done (4) need a list serializer
        // over WatchLine; the other slots stay null because the $serializer uses fixed string,
        // boolean and int serializers for them. The two list serializers are separate instances
        // built from one element serializer.
        serializers = new KSerializer[]{null, null, null, new ArrayListSerializer(lineSerializer), new ArrayListSerializer(lineSerializer), null};
    }

    /**
     * Takes values directly; the serializer reaches objects through the mask constructor instead.
     */
    public ShopState(String id, String name, boolean recurring, List open, List done, int runs) {
        k_2.e(id, "id");
        k_2.e(name, "name");
        this.id = id;
        this.name = name;
        this.recurring = recurring;
        this.open = open;
        this.done = done;
        this.runs = runs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopState)) {
            return false;
        }
        ShopState shopState = (ShopState) obj;
        String otherId = shopState.id;
        String ownId = this.id;
        if (!k_2.a(ownId, otherId)) {
            return false;
        }
        if (!k_2.a(this.name, shopState.name) || this.recurring != shopState.recurring || !k_2.a(this.open, shopState.open) || !k_2.a(this.done, shopState.done) || this.runs != shopState.runs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, name, recurring, open, done and runs in that order, multiplying by 31
        // between steps. These are the same six properties equals checks, so a change to one
        // method must be made in the other.
        return Integer.hashCode(this.runs) + ((this.done.hashCode() + ((this.open.hashCode() + q_2.e(q_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.recurring)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ShopState(id=" + this.id + ", name=" + this.name + ", recurring=" + this.recurring + ", open=" + this.open + ", done=" + this.done + ", runs=" + this.runs + ")";
    }

    // Used by the serializer; each bit of seen marks a property that was decoded.
    public ShopState(int seen, String id, String name, boolean recurring, List open, List done, int runs) {
        // Only bits 1 and 2, for id and name, are required. For seen 35 (1+2+32) the check passes,
        // runs keeps its decoded value, recurring becomes false, and open and done both become
        // t_2.d.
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
            this.open = t_2.d;
        } else {
            this.open = open;
        }
        if ((seen & 16) == 0) {
            this.done = t_2.d;
        } else {
            this.done = done;
        }
        if ((seen & 32) == 0) {
            this.runs = 0;
        } else {
            this.runs = runs;
        }
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            // The flag passed to m is false only for id and name, the two properties the mask
            // constructor requires, and indices 0 to 5 follow this registration order.
            O_2 generatedDescriptor = new O_2("pm.zappy.list.watch.ShopState", INSTANCE, 6);
            generatedDescriptor.m("id", false);
            generatedDescriptor.m("name", false);
            generatedDescriptor.m("recurring", true);
            generatedDescriptor.m("open", true);
            generatedDescriptor.m("done", true);
            generatedDescriptor.m("runs", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ShopState) obj);
        }

        private $serializer() {
        }

        static {
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: two strings, the boolean, the two list
            // serializers from serializers, then the int for runs.
            KSerializer[] childSerializers = ShopState.serializers;
            KSerializer openSerializer = childSerializers[3];
            KSerializer doneSerializer = childSerializers[4];
            KSerializer stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, f_2.a, openSerializer, doneSerializer, B_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ShopState deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = new a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = ShopState.serializers;
            List done = null;
            String id = null;
            String name = null;
            List open = null;
            boolean reading = true;
            boolean recurring = false;
            int runs = 0;
            int seen = 0;
            // continue inside the switch returns to the while test, so case -1 ends the loop and
            // every other known index loops again; an index above 5 throws UnknownFieldException.
            while (reading) {
                int index = input.t(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = input.n(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = input.n(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        recurring = input.g(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        // The earlier value of open is passed back to k along with serializers[3],
                        // the same serializer that serialize uses at index 3.
                        open = (List) input.k(serialDescriptor, 3, childSerializers[3], open);
                        seen |= 8;
                        continue;
                    case 4:
                        done = (List) input.k(serialDescriptor, 4, childSerializers[4], done);
                        seen |= 16;
                        continue;
                    case 5:
                        runs = input.p(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.b(serialDescriptor);
            // Unread properties still hold their initial null, false or 0 here. The constructor
            // swaps in defaults from seen, so a null list never reaches the object when its bit is
            // unset.
            return new ShopState(seen, id, name, recurring, open, done, runs);
        }

        public final void serialize(Encoder encoder, ShopState shopState) {
            k_2.e(encoder, "encoder");
            k_2.e(shopState, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.z(serialDescriptor, 0, shopState.id);
            output.z(serialDescriptor, 1, shopState.name);
            if (output.w(serialDescriptor) || shopState.recurring) {
                output.x(serialDescriptor, 2, shopState.recurring);
            }
            // Suppose open equals t_2.d, done holds two lines, runs is 3, recurring is false and w
            // returns false. The output then carries id, name, done and runs, and decoding leaves
            // bit 8 unset, so open comes back as t_2.d.
            if (output.w(serialDescriptor) || !k_2.a(shopState.open, t_2.d)) {
                output.r(serialDescriptor, 3, ShopState.serializers[3], shopState.open);
            }
            if (output.w(serialDescriptor) || !k_2.a(shopState.done, t_2.d)) {
                output.r(serialDescriptor, 4, ShopState.serializers[4], shopState.done);
            }
            // runs follows the same rule against 0, matching the default in the mask constructor.
            if (output.w(serialDescriptor) || shopState.runs != 0) {
                output.e(5, shopState.runs, serialDescriptor);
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
