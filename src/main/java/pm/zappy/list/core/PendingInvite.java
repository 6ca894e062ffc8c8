/*
 * Records an invite with an rkey, a did, an optional handle, a creation time and an optional
 * public key, and converts it to and from kotlinx.serialization formats. The generated $serializer
 * reads elements in any order and sets bit 1 << index in seen for each one. The bit-mask
 * constructor then requires rkey, did and createdAt (mask 11) and defaults handle and publicKey to
 * null. serialize always writes the three required elements, and writes each nullable string only
 * when it is non-null or composite.w returns true.
 */
package pm.zappy.list.core;

import A.StringBuilders;

import J2.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import h3.CompositeDecoder;
import h3.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import i3.M_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.KeyRecord2;

public final class PendingInvite {
    public static final Companion Companion = new Companion();
    /**
     * Element index 0, bit 1; required.
     */
    public final String rkey;
    /**
     * Element index 1, bit 2; required.
     */
    public final String did;
    /**
     * Element index 2, bit 4; null when absent.
     */
    public final String handle;
    /**
     * Element index 3, bit 8; required even though it is a primitive, so a missing value throws
     * rather than defaulting to 0.
     */
    public final long createdAt;
    /**
     * Element index 4, bit 16; null when absent.
     */
    public final String publicKey;

    // Used by the serializer; each bit of seen marks a field that was read.
    public PendingInvite(int seen, String rkey, String did, String handle, long createdAt, String publicKey) {
        // 11 covers bits 1, 2 and 8; for example, seen 7 (rkey, did, handle) gives 7 & 11 = 3, so
        // the missing createdAt makes this throw, while seen 27 gives 11 and passes.
        if (11 != (seen & 0xb)) {
            // Reports the missing required fields by throwing.
            M_2.e(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rkey = rkey;
        this.did = did;
        if ((seen & 4) == 0) {
            this.handle = null;
        } else {
            this.handle = handle;
        }
        // Assigned without a bit test because the check above already requires bit 8.
        this.createdAt = createdAt;
        if ((seen & 0x10) == 0) {
            this.publicKey = null;
        } else {
            this.publicKey = publicKey;
        }
    }

    /**
     * handle and publicKey may be null, while rkey and did are passed with their names to
     * Intrinsics.e first.
     */
    public PendingInvite(String rkey, String did, String handle, long createdAt, String publicKey) {
        Intrinsics.e(rkey, "rkey");
        Intrinsics.e(did, "did");
        this.rkey = rkey;
        this.did = did;
        this.handle = handle;
        this.createdAt = createdAt;
        this.publicKey = publicKey;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final String getHandle() {
        return handle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingInvite)) {
            return false;
        }
        PendingInvite invite = (PendingInvite) o;
        String rkey = invite.rkey;
        if (!Intrinsics.areEqual(this.rkey, rkey)) {
            return false;
        }
        if (!Intrinsics.areEqual(did, invite.did)) {
            return false;
        }
        if (!Intrinsics.areEqual(handle, invite.handle)) {
            return false;
        }
        if (createdAt != invite.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(publicKey, invite.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rkey and did are combined through KeyRecord2.mixString, a null handle adds 0, createdAt
        // is mixed in by KeyRecord2.mixLong, and a null publicKey adds 0 at the end.
        int hash = KeyRecord2.mixString(rkey.hashCode() * 31, 31, did);
        String handle = this.handle;
        int withCreatedAt = KeyRecord2.mixLong((hash + (handle == null ? 0 : handle.hashCode())) * 31, 31, createdAt);
        String publicKey = this.publicKey;
        return withCreatedAt + (publicKey != null ? publicKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // StringBuilders.finish receives the builder, publicKey and the closing parenthesis to
        // complete the text.
        return StringBuilders.finish(new StringBuilder("PendingInvite(rkey=").append(rkey).append(", did=").append(did).append(", handle=")
                .append(handle).append(", createdAt=").append(createdAt).append(", publicKey="), publicKey, ")");
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.list.core.PendingInvite", INSTANCE, 5);
            generatedDescriptor.addElement("rkey", false);
            generatedDescriptor.addElement("did", false);
            generatedDescriptor.addElement("handle", true);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("publicKey", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PendingInvite) o);
        }

        @Override
        public final PendingInvite deserialize(Decoder decoder) {
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = new CompositeDecoder(decoder.beginStructure(descriptor));
            // createdAt starts at 0, but input that never sets bit 8 is rejected by the
            // constructor, so this 0 is never kept.
            int seen = 0;
            String rkey = null;
            String did = null;
            String handle = null;
            String publicKey = null;
            long createdAt = 0L;
            int reading = 1;
            while (reading != 0) {
                // -1 ends the loop, and any index above 4 throws UnknownFieldException.
                int index = composite.t(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    publicKey = (String) composite.d(descriptor, 4, StringSerializer.INSTANCE, publicKey);
                                    seen |= 0x10;
                                    continue;
                                }
                                createdAt = composite.y(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            handle = (String) composite.d(descriptor, 2, StringSerializer.INSTANCE, handle);
                            seen |= 4;
                            continue;
                        }
                        did = composite.n(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    rkey = composite.n(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            composite.b(descriptor);
            return new PendingInvite(seen, rkey, did, handle, createdAt, publicKey);
        }

        public final void serialize(Encoder encoder, PendingInvite value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = new CompositeEncoder(encoder.beginStructure(descriptor));
            // Required strings are written at indices 0 and 1 with no condition.
            composite.z(descriptor, 0, value.rkey);
            composite.z(descriptor, 1, value.did);
            // With a null handle and w false the element is left out, and it reads back as null
            // through the constructor default.
            boolean encodeHandle = composite.w(descriptor);
            String handle = value.handle;
            if (encodeHandle || handle != null) {
                composite.A(descriptor, 2, StringSerializer.INSTANCE, handle);
            }
            // createdAt is always written, so bit 8 is set when the output is read back.
            composite.u(descriptor, 3, value.createdAt);
            boolean encodePublicKey = composite.w(descriptor);
            String publicKey = value.publicKey;
            if (encodePublicKey || publicKey != null) {
                composite.A(descriptor, 4, StringSerializer.INSTANCE, publicKey);
            }
            composite.b(descriptor);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable slots are built by L2.a_2.w over the shared StringSerializer; rkey and
            // did use it directly.
            KSerializer handleSerializer = L2.a_2.w(stringSerializer);
            KSerializer publicKeySerializer = L2.a_2.w(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, handleSerializer, LongSerializer.INSTANCE, publicKeySerializer};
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
        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
