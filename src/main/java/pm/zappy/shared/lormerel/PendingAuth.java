/*
 * Stores six required values (five strings and an AuthServer) and one optional asNonce string as
 * an immutable object with its own kotlinx serializer. Reading loops over field indexes 0 to 6 in
 * any order and decodes index 4 as a nested structure with AuthServer's serializer. It records
 * arrivals in a bitmask for the eight-argument constructor, which rejects input missing any
 * required field and sets asNonce to null when it is absent. Writing emits indexes 0 to 5
 * unconditionally, and asNonce only when it is non-null or when w returns true, so an omitted null
 * comes back as null. The public seven-argument constructor is the way to build objects directly
 * in code.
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

public final class PendingAuth {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as PendingAuth.serializer().
    public static KSerializer<PendingAuth> serializer() {
        return $serializer.INSTANCE;
    }
    public final String state;
    public final String verifier;
    public final String did;
    public final String pds;
    public final AuthServer server;
    public final String dpopAlias;
    public final String asNonce;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public PendingAuth(int seen, String state, String verifier, String did, String pds, AuthServer server, String dpopAlias, String asNonce) {
        // Mask 63 is bits 1 through 32 for indexes 0 to 5. Example: all seven fields give seen
        // 127, and 127 & 63 = 63; a missing server (bit 16) gives 111, and 111 & 63 = 47, which
        // fails.
        if (63 != (seen & 63)) {
            M_2.e(seen, 63, $serializer.INSTANCE.getDescriptor());
            // throw null keeps construction from finishing if the call above returns.
            throw null;
        }
        this.state = state;
        this.verifier = verifier;
        this.did = did;
        this.pds = pds;
        this.server = server;
        this.dpopAlias = dpopAlias;
        // Bit 64 is asNonce. Without it the nonce is null, matching what serialize skips.
        if ((seen & 64) == 0) {
            this.asNonce = null;
        } else {
            this.asNonce = asNonce;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAuth)) {
            return false;
        }
        PendingAuth pendingAuth = (PendingAuth) obj;
        // The nested server takes part in the comparison at its declared position. asNonce,
        // compared last, is the only field the bitmask constructor lets be null.
        return k_2.a(this.state, pendingAuth.state) ? k_2.a(this.verifier, pendingAuth.verifier) ? k_2.a(this.did, pendingAuth.did) ? k_2.a(this.pds, pendingAuth.pds) ? k_2.a(this.server, pendingAuth.server) ? k_2.a(this.dpopAlias, pendingAuth.dpopAlias) ? k_2.a(this.asNonce, pendingAuth.asNonce) : false : false : false : false : false : false;
    }

    public final int hashCode() {
        // server's hash is added to the mix of the first four strings before multiplying by 31.
        // Because hashCode is called on server directly, a null server throws here.
        int hashCode = (this.server.hashCode() + q_2.d(q_2.d(q_2.d(this.state.hashCode() * 31, 31, this.verifier), 31, this.did), 31, this.pds)) * 31;
        String alias = this.dpopAlias;
        int d = q_2.d(hashCode, 31, alias);
        String nonce = this.asNonce;
        // A null nonce adds 0.
        return d + (nonce == null ? 0 : nonce.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingAuth(state=");
        sb.append(this.state);
        sb.append(", verifier=");
        sb.append(this.verifier);
        sb.append(", did=");
        sb.append(this.did);
        sb.append(", pds=");
        sb.append(this.pds);
        sb.append(", server=");
        // Appending server inserts its own toString, so the output nests the full AuthServer(...)
        // text.
        sb.append(this.server);
        sb.append(", dpopAlias=");
        sb.append(this.dpopAlias);
        sb.append(", asNonce=");
        return m_2.j(sb, this.asNonce, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * asNonce is the one argument not passed to k_2.e, matching the one field the bitmask
     * constructor also lets be null.
     */
    public PendingAuth(String state, String verifier, String did, String pds, AuthServer server, String dpopAlias, String asNonce) {
        k_2.e(state, "state");
        k_2.e(verifier, "verifier");
        k_2.e(did, "did");
        k_2.e(pds, "pds");
        k_2.e(server, "server");
        k_2.e(dpopAlias, "dpopAlias");
        this.state = state;
        this.verifier = verifier;
        this.did = did;
        this.pds = pds;
        this.server = server;
        this.dpopAlias = dpopAlias;
        this.asNonce = asNonce;
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The seven names fix indexes 0 to 6 for all serializer methods. Only asNonce gets
            // true, the one field defaulted by the bitmask constructor.
            O_2 serialDesc = new O_2("pm.zappy.shared.lormerel.PendingAuth", INSTANCE, 7);
            serialDesc.m("state", false);
            serialDesc.m("verifier", false);
            serialDesc.m("did", false);
            serialDesc.m("pds", false);
            serialDesc.m("server", false);
            serialDesc.m("dpopAlias", false);
            serialDesc.m("asNonce", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PendingAuth) value);
        }

        public final void serialize(Encoder encoder, PendingAuth value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.z(serialDescriptor, 0, value.state);
            output.z(serialDescriptor, 1, value.verifier);
            output.z(serialDescriptor, 2, value.did);
            output.z(serialDescriptor, 3, value.pds);
            // server is written with AuthServer's serializer, the same one deserialize hands to k
            // at index 4, so both directions agree on its nested shape.
            output.r(serialDescriptor, 4, AuthServer.$serializer.INSTANCE, value.server);
            output.z(serialDescriptor, 5, value.dpopAlias);
            // A null nonce is written only when the format asks for defaults.
            if (output.w(serialDescriptor) || value.asNonce != null) {
                output.A(serialDescriptor, 6, Z_2.a, value.asNonce);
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
            KSerializer nullableString = L2.a_2.w(stringSerializer);
            // Slot order follows the descriptor: four strings, AuthServer's serializer at 4, a
            // string at 5, and the wrapped string serializer at 6 for asNonce.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, AuthServer.$serializer.INSTANCE, stringSerializer, nullableString};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final PendingAuth deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 beginStructure = new a_2(decoder.beginStructure(serialDescriptor));
            String state = null;
            String verifier = null;
            String did = null;
            String pds = null;
            AuthServer authServer = null;
            String dpopAlias = null;
            String asNonce = null;
            boolean reading = true;
            // seen gains bits 1, 2, 4, 8, 16, 32 and 64 for indexes 0 to 6. A repeated index only
            // overwrites the earlier local.
            int seen = 0;
            while (reading) {
                int index = beginStructure.t(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        state = beginStructure.n(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        verifier = beginStructure.n(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        did = beginStructure.n(serialDescriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        pds = beginStructure.n(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The earlier server value, null unless index 4 already appeared, is
                        // passed in along with AuthServer's serializer.
                        authServer = (AuthServer) beginStructure.k(serialDescriptor, 4, AuthServer.$serializer.INSTANCE, authServer);
                        seen |= 16;
                        continue;
                    case 5:
                        dpopAlias = beginStructure.n(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        // asNonce follows the same pattern, using the string serializer that
                        // serialize uses for index 6.
                        asNonce = (String) beginStructure.d(serialDescriptor, 6, Z_2.a, asNonce);
                        seen |= 64;
                        continue;
                    default:
                        // Indexes other than -1 and 0 to 6 are not in the descriptor and abort
                        // decoding.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor checks seen, so missing fields are
            // reported only after the input is fully read.
            beginStructure.b(serialDescriptor);
            return new PendingAuth(seen, state, verifier, did, pds, authServer, dpopAlias, asNonce);
        }
    }
}
