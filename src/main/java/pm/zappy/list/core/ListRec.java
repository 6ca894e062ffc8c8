/*
 * ListRec carries three required strings (id, name, kind), two required long timestamps and a
 * ShareInfo that may be null. Its nested $serializer writes and reads the six fields at descriptor
 * indices 0 to 5, recording each index it decodes as a mask bit that the mask constructor checks.
 * copy builds a changed instance that always keeps id and createdAt, and isRecurring tests kind
 * against a fixed string.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

public final class ListRec {
    public static final Companion Companion = new Companion();
    public final long createdAt;
    public final String id;
    public final String kind;
    public final String name;
    public final ShareInfo shared;
    public final long updatedAt;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        static {
            // Index order sets the mask bits used below: id 1, name 2, kind 4, createdAt 8,
            // updatedAt 16, shared 32. Only shared is registered with true.
            O_2 pluginDescriptor = new O_2("pm.zappy.list.core.ListRec", INSTANCE, 6);
            pluginDescriptor.m("id", false);
            pluginDescriptor.m("name", false);
            pluginDescriptor.m("kind", false);
            pluginDescriptor.m("createdAt", false);
            pluginDescriptor.m("updatedAt", false);
            pluginDescriptor.m("shared", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Only index 5, the one field that may be null, has its serializer wrapped through
            // L2.a_2.w.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, H_2.a, H_2.a, L2.a_2.w(ShareInfo.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final ListRec deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 serialInputA = new a_2(decoder.beginStructure(descriptor2));
            ShareInfo shared = null;
            int mask = 0;
            String id = null;
            String name = null;
            String kind = null;
            // Both timestamps start at 0, so only bits 8 and 16 show whether they were actually
            // read.
            long createdAt = 0L;
            long updatedAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = serialInputA.t(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = serialInputA.n(descriptor2, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        name = serialInputA.n(descriptor2, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        kind = serialInputA.n(descriptor2, 2);
                        mask |= 4;
                        continue;
                    case 3:
                        createdAt = serialInputA.y(descriptor2, 3);
                        mask |= 8;
                        continue;
                    case 4:
                        updatedAt = serialInputA.y(descriptor2, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        shared = (ShareInfo) serialInputA.d(descriptor2, 5, ShareInfo.$serializer.INSTANCE, shared);
                        mask |= 32;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            serialInputA.b(descriptor2);
            return new ListRec(mask, id, name, kind, createdAt, updatedAt, shared);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ListRec) value);
        }

        public final void serialize(Encoder encoder, ListRec listRec) {
            k_2.e(encoder, "encoder");
            k_2.e(listRec, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 serialOutputA = new b_2(encoder.beginStructure(descriptor2));
            serialOutputA.z(descriptor2, 0, listRec.id);
            serialOutputA.z(descriptor2, 1, listRec.name);
            serialOutputA.z(descriptor2, 2, listRec.kind);
            serialOutputA.u(descriptor2, 3, listRec.createdAt);
            serialOutputA.u(descriptor2, 4, listRec.updatedAt);
            // shared is written only when w(descriptor2) is true or it is non-null. Otherwise it
            // is left out and decodes back to null through bit 32.
            if (serialOutputA.w(descriptor2) || listRec.shared != null) {
                serialOutputA.A(descriptor2, 5, ShareInfo.$serializer.INSTANCE, listRec.shared);
            }
            serialOutputA.b(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the deserializer; bits in mask tell which fields were present.
    public ListRec(int mask, String id, String name, String kind, long createdAt, long updatedAt, ShareInfo shared) {
        // 31 = 1+2+4+8+16 covers every field except shared. If any of those bits is clear, M_2.e
        // is called and throw null follows, so no ListRec is built from incomplete input.
        if (31 != (mask & 31)) {
            M_2.e(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        if ((mask & 32) == 0) {
            this.shared = null;
        } else {
            this.shared = shared;
        }
    }

    /**
     * id, name and kind go to k_2.e under their serial names, and shared may be null.
     */
    public ListRec(String id, String name, String kind, long createdAt, long updatedAt, ShareInfo shared) {
        k_2.e(id, "id");
        k_2.e(name, "name");
        k_2.e(kind, "kind");
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.shared = shared;
    }

    // Copies rec with a new updatedAt; a set bit in mask keeps the existing value of that field.
    public static ListRec copy(ListRec listRec, String name, String kind, long updatedAt, ShareInfo shared, int mask) {
        // id and createdAt always come from listRec and updatedAt always from the argument, since
        // none of them has a bit here; bits 2, 4 and 32 keep name, kind and shared. Example: mask
        // 2 keeps the old name and takes kind, shared and updatedAt from the arguments.
        String id = listRec.id;
        String newName = (mask & 2) != 0 ? listRec.name : name;
        String newKind = (mask & 4) != 0 ? listRec.kind : kind;
        long createdAt = listRec.createdAt;
        ShareInfo newShared = (mask & 32) != 0 ? listRec.shared : shared;
        k_2.e(id, "id");
        k_2.e(newName, "name");
        k_2.e(newKind, "kind");
        return new ListRec(id, newName, newKind, createdAt, updatedAt, newShared);
    }

    @Override
    public final String toString() {
        return "ListRec(id=" + this.id + ", name=" + this.name + ", kind=" + this.kind + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", shared=" + this.shared + ")";
    }

    @Override
    public final int hashCode() {
        // Fields combine in declaration order with factor 31, and shared adds 0 when null.
        return (((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.kind.hashCode()) * 31) + Long.hashCode(this.createdAt)) * 31) + Long.hashCode(this.updatedAt)) * 31) + (this.shared == null ? 0 : this.shared.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListRec)) {
            return false;
        }
        ListRec listRec = (ListRec) obj;
        return k_2.a(this.id, listRec.id) && k_2.a(this.name, listRec.name) && k_2.a(this.kind, listRec.kind) && this.createdAt == listRec.createdAt && this.updatedAt == listRec.updatedAt && k_2.a(this.shared, listRec.shared);
    }

    /**
     * Result depends only on kind, compared through k_2.a with the literal recurring.
     */
    public final boolean isRecurring() {
        return k_2.a(this.kind, "recurring");
    }
}
