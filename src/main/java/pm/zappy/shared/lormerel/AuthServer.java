/*
 * Stores five strings as an immutable object, with the first four required and revocationEndpoint
 * optional, and serializes them through the nested $serializer. Reading builds a bitmask of which
 * field indexes 0 to 4 arrived and passes it to the six-argument constructor. That constructor
 * rejects input missing any of the first four fields and sets revocationEndpoint to null when
 * index 4 is absent. Writing emits indexes 0 to 3 unconditionally, and index 4 only when it is
 * non-null or when w returns true, so a round trip keeps the value. PendingAuth holds this type as
 * a field and reuses this serializer for it.
 */
package pm.zappy.shared.lormerel;

import A.m_2;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import v2.c_2;

public final class AuthServer {
    public static final Companion Companion = new Companion();
    public final String issuer;
    public final String parEndpoint;
    public final String authorizationEndpoint;
    public final String tokenEndpoint;
    public final String revocationEndpoint;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public AuthServer(int seen, String issuer, String parEndpoint, String authorizationEndpoint, String tokenEndpoint, String revocationEndpoint) {
        // Mask 15 covers bits 1, 2, 4 and 8 for the four required fields. Example: input lacking
        // tokenEndpoint gives seen 1|2|4|16 = 23, and 23 & 15 = 7, not 15, so construction fails;
        // with all five present, seen is 31 and 31 & 15 = 15.
        if (15 != (seen & 15)) {
            M_2.e(seen, 15, $serializer.INSTANCE.getDescriptor());
            // throw null ends construction with a NullPointerException if the call above ever
            // returns.
            throw null;
        }
        this.issuer = issuer;
        this.parEndpoint = parEndpoint;
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        // Bit 16 is revocationEndpoint. Its absence maps to null, the same value serialize skips.
        if ((seen & 16) == 0) {
            this.revocationEndpoint = null;
        } else {
            this.revocationEndpoint = revocationEndpoint;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthServer)) {
            return false;
        }
        AuthServer authServer = (AuthServer) obj;
        // The five fields are compared in order and the first mismatch gives false.
        // revocationEndpoint takes part, so servers that differ only by a null versus a present
        // revocation endpoint are unequal.
        return k_2.a(this.issuer, authServer.issuer) ? k_2.a(this.parEndpoint, authServer.parEndpoint) ? k_2.a(this.authorizationEndpoint, authServer.authorizationEndpoint) ? k_2.a(this.tokenEndpoint, authServer.tokenEndpoint) ? k_2.a(this.revocationEndpoint, authServer.revocationEndpoint) : false : false : false : false;
    }

    public final int hashCode() {
        // The four required fields are mixed first, and revocationEndpoint is handled separately
        // below because it can be null.
        int d = q_2.d(q_2.d(q_2.d(this.issuer.hashCode() * 31, 31, this.parEndpoint), 31, this.authorizationEndpoint), 31, this.tokenEndpoint);
        String revocation = this.revocationEndpoint;
        // A null revocation endpoint contributes 0 instead of being dereferenced.
        return d + (revocation == null ? 0 : revocation.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthServer(issuer=");
        sb.append(this.issuer);
        sb.append(", parEndpoint=");
        sb.append(this.parEndpoint);
        sb.append(", authorizationEndpoint=");
        sb.append(this.authorizationEndpoint);
        sb.append(", tokenEndpoint=");
        sb.append(this.tokenEndpoint);
        sb.append(", revocationEndpoint=");
        return m_2.j(sb, this.revocationEndpoint, ")");
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE that PendingAuth's serializer uses for its nested server
         * field.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Assigns all five values as given, including revocationEndpoint, which may be null just as
     * with the bitmask constructor.
     */
    public AuthServer(String issuer, String parEndpoint, String authorizationEndpoint, String tokenEndpoint, String revocationEndpoint) {
        this.issuer = issuer;
        this.parEndpoint = parEndpoint;
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.revocationEndpoint = revocationEndpoint;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The name order fixes indexes 0 to 4 for serialize, deserialize and childSerializers.
            // Only revocationEndpoint gets true, matching the one field the bitmask constructor
            // defaults.
            O_2 serialDesc = new O_2("pm.zappy.shared.lormerel.AuthServer", INSTANCE, 5);
            serialDesc.m("issuer", false);
            serialDesc.m("parEndpoint", false);
            serialDesc.m("authorizationEndpoint", false);
            serialDesc.m("tokenEndpoint", false);
            serialDesc.m("revocationEndpoint", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AuthServer) value);
        }

        public final void serialize(Encoder encoder, AuthServer value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.z(serialDescriptor, 0, value.issuer);
            output.z(serialDescriptor, 1, value.parEndpoint);
            output.z(serialDescriptor, 2, value.authorizationEndpoint);
            output.z(serialDescriptor, 3, value.tokenEndpoint);
            // A null revocation endpoint is written only when the format asks for defaults.
            if (output.w(serialDescriptor) || value.revocationEndpoint != null) {
                // Index 4 uses A with Z_2.a instead of z, the call the four required strings use;
                // the value here can be null.
                output.A(serialDescriptor, 4, Z_2.a, value.revocationEndpoint);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // Only index 4 wraps the string serializer in L2.a_2.w, lining up with the one field
            // that may hold null. The array order must stay in step with the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, L2.a_2.w(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final AuthServer deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 beginStructure = new a_2(decoder.beginStructure(serialDescriptor));
            int seen = 0;
            String issuer = null;
            String parEndpoint = null;
            String authorizationEndpoint = null;
            String tokenEndpoint = null;
            String revocationEndpoint = null;
            boolean reading = true;
            while (reading) {
                // Indexes arrive in any order. A repeated index overwrites the stored value and
                // merely sets its bit again.
                int index = beginStructure.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    issuer = beginStructure.n(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    parEndpoint = beginStructure.n(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    authorizationEndpoint = beginStructure.n(serialDescriptor, 2);
                    seen |= 4;
                } else if (index == 3) {
                    tokenEndpoint = beginStructure.n(serialDescriptor, 3);
                    seen |= 8;
                } else {
                    // Index 4 is the last field, so any other value here is unknown to this
                    // descriptor.
                    if (index != 4) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // The current revocationEndpoint, null unless index 4 already appeared, is
                    // passed along with Z_2.a, the same serializer serialize uses at index 4.
                    revocationEndpoint = (String) beginStructure.d(serialDescriptor, 4, Z_2.a, revocationEndpoint);
                    seen |= 16;
                }
            }
            // Closing happens before the bit check, so a missing required field surfaces only
            // after the full structure has been consumed.
            beginStructure.b(serialDescriptor);
            return new AuthServer(seen, issuer, parEndpoint, authorizationEndpoint, tokenEndpoint, revocationEndpoint);
        }
    }
}
