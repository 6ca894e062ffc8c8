/*
 * Carries a shared list's data: list, name, kind, host, a members list, two long times and an
 * optional deleted flag, serialized with kotlinx.serialization. The nested $serializer lays the
 * eight fields out as indexes 0 to 7 and writes them in that order. The first seven are always
 * written; deleted is written only when set or when composite.w is true. The reader sets bit 1 <<
 * index for each element, in any order, and hands the mask to the seen constructor, which requires
 * bits 0 to 6 and leaves deleted null when bit 7 is clear. The static serializers array and
 * childSerializers share the list serializer over Member's serializer for index 4.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.ArrayListSerializer;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

public final class ShareBody {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as ShareBody.serializer().
    public static KSerializer<ShareBody> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Indexed like the descriptor: only slot 4, members, holds a serializer, an
     * ArrayListSerializer over Member.$serializer.INSTANCE, and deserialize and serialize both
     * take it from here.
     */
    public static final KSerializer[] serializers = {null, null, null, null, new ArrayListSerializer(Member.$serializer.INSTANCE), null, null, null};
    public final String list;
    public final String name;
    public final String kind;
    public final String host;
    public final List members;
    public final long createdAt;
    public final long updatedAt;
    public final Boolean deleted;

    // Used by the serializer; the first seven fields are required, deleted is optional.
    public ShareBody(int seen, String list, String name, String kind, String host, List members, long createdAt, long updatedAt, Boolean deleted) {
        // 127 covers bits 0 to 6, one per required field. Example: seen = 255 passes (255 & 127 =
        // 127) and keeps deleted; seen = 127 passes and leaves deleted null; seen = 63 (no
        // updatedAt) fails, so M_2.e is called and throw null stops construction.
        if (127 != (seen & 127)) {
            M_2.e(seen, 127, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.list = list;
        this.name = name;
        this.kind = kind;
        this.host = host;
        this.members = members;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // Bit 128 is index 7; when it is clear, any deleted argument is ignored.
        if ((seen & 128) == 0) {
            this.deleted = null;
        } else {
            this.deleted = deleted;
        }
    }

    /**
     * deleted is the one reference argument with no k_2.e call, and a null is stored as is.
     */
    public ShareBody(String list, String name, String kind, String host, List members, long createdAt, long updatedAt, Boolean deleted) {
        k_2.e(list, "list");
        k_2.e(name, "name");
        k_2.e(kind, "kind");
        k_2.e(host, "host");
        k_2.e(members, "members");
        this.list = list;
        this.name = name;
        this.kind = kind;
        this.host = host;
        this.members = members;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareBody)) {
            return false;
        }
        // Compares all eight fields in declaration order, longs with != and the rest through
        // k_2.a, stopping at the first difference.
        ShareBody left = (ShareBody) other;
        String list = left.list;
        if (!k_2.a(this.list, list)) {
            return false;
        }
        String name = left.name;
        if (!k_2.a(this.name, name)) {
            return false;
        }
        String kind = left.kind;
        if (!k_2.a(this.kind, kind)) {
            return false;
        }
        String host = left.host;
        if (!k_2.a(this.host, host)) {
            return false;
        }
        List members = left.members;
        if (!k_2.a(this.members, members)) {
            return false;
        }
        long createdAt = left.createdAt;
        if (this.createdAt != createdAt) {
            return false;
        }
        long updatedAt = left.updatedAt;
        if (this.updatedAt != updatedAt) {
            return false;
        }
        Boolean deleted = left.deleted;
        if (!k_2.a(this.deleted, deleted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds list, name, kind and host, then members and the two times, through q_2 helpers
        // with 31, and adds deleted last.
        int result = q_2.d(q_2.d(q_2.d(list.hashCode() * 31, 31, name), 31, kind), 31, host);
        result = q_2.c(q_2.c((members.hashCode() + result) * 31, 31, this.createdAt), 31, this.updatedAt);
        // A null deleted adds 0, while Boolean.hashCode adds 1231 for true and 1237 for false, so
        // null and false hash differently.
        result = (deleted == null ? 0 : deleted.hashCode()) + result;
        return result;
    }

    @Override
    public String toString() {
        return "ShareBody(list=" + list + ", name=" + name + ", kind=" + kind + ", host=" + host + ", members=" + members + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", deleted=" + deleted + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // The order of the m calls fixes the indexes, list 0 through updatedAt 6 and deleted
            // 7; deleted is the only one given true.
            O_2 generated = new O_2("pm.zappy.list.core.ShareBody", INSTANCE, 8);
            generated.m("list", false);
            generated.m("name", false);
            generated.m("kind", false);
            generated.m("host", false);
            generated.m("members", false);
            generated.m("createdAt", false);
            generated.m("updatedAt", false);
            generated.m("deleted", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ShareBody) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer serializer1 = ShareBody.serializers[4];
            // Index 7 gets L2.a_2.w applied to f_2.a, while Settings uses f_2.a directly for its
            // boolean.
            KSerializer serializer2 = L2.a_2.w(f_2.a);
            Z_2 sharedThemeSerializer = Z_2.a;
            return new KSerializer[]{sharedThemeSerializer, sharedThemeSerializer, sharedThemeSerializer, sharedThemeSerializer, serializer1, H_2.a, H_2.a, serializer2};
        }

        @Override
        public final ShareBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            KSerializer[] serializers = ShareBody.serializers;
            // Fields start null or 0; the loop must set bits 1 through 64 for the constructor to
            // accept them.
            Boolean deleted = null;
            int next = 0;
            String list = null;
            String name = null;
            String kind = null;
            String host = null;
            List members = null;
            long createdAt = 0L;
            long updatedAt = 0L;
            boolean decoding = true;
            while (decoding) {
                int i = composite.t(descriptor);
                // Each case stores one element and sets bit 1 << index (case 5 sets 32, for
                // example). -1 ends the loop and any other index throws UnknownFieldException.
                switch (i) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        list = composite.n(descriptor, 0);
                        next |= 1;
                        continue;
                    case 1:
                        name = composite.n(descriptor, 1);
                        next |= 2;
                        continue;
                    case 2:
                        kind = composite.n(descriptor, 2);
                        next |= 4;
                        continue;
                    case 3:
                        host = composite.n(descriptor, 3);
                        next |= 8;
                        continue;
                    case 4:
                        // The earlier members value is passed back in, so a repeated index 4 hands
                        // the prior list to the call.
                        members = (List) composite.k(descriptor, 4, serializers[4], members);
                        next |= 16;
                        continue;
                    case 5:
                        createdAt = composite.y(descriptor, 5);
                        next |= 32;
                        continue;
                    case 6:
                        updatedAt = composite.y(descriptor, 6);
                        next |= 64;
                        continue;
                    case 7:
                        // deleted is read with composite.d and f_2.a, not through the serializers
                        // array, whose slot 7 is null.
                        deleted = (Boolean) composite.d(descriptor, 7, f_2.a, deleted);
                        next |= 128;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(i);
                }
            }
            composite.b(descriptor);
            // next goes first; if a required bit is missing, this constructor stops instead of
            // returning.
            return new ShareBody(next, list, name, kind, host, members, createdAt, updatedAt, deleted);
        }

        public final void serialize(Encoder encoder, ShareBody value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = new b_2(encoder.beginStructure(descriptor));
            // Indexes 0 to 6 are written every time, so a written body always yields bits 0 to 6
            // when read back.
            composite.z(descriptor, 0, value.list);
            composite.z(descriptor, 1, value.name);
            composite.z(descriptor, 2, value.kind);
            composite.z(descriptor, 3, value.host);
            composite.r(descriptor, 4, ShareBody.serializers[4], value.members);
            composite.u(descriptor, 5, value.createdAt);
            composite.u(descriptor, 6, value.updatedAt);
            // A null deleted flag is only written when the format asks for defaults.
            if (composite.w(descriptor) || value.deleted != null) {
                // When this is skipped, the reader leaves bit 128 clear and the constructor
                // restores null, so a null deleted round-trips.
                composite.A(descriptor, 7, f_2.a, value.deleted);
            }
            composite.b(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        private $serializer() {
        }
    }
}
