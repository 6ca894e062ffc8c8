/*
 * Carries the single record key of what to delete, and converts it to and from a one-element
 * kotlinx.serialization structure. Its $serializer writes rkey at index 0. When decoding, it sets
 * mask bit 1 once rkey is read, and the mask-taking constructor refuses the object if that bit is
 * missing. Equality, hash and text form depend on rkey alone.
 */
package pm.zappy.list.sync;

import runtime.Intrinsics;

import encoding.StructDecoder;
import encoding.StructEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import serialization.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import v2.c_2;

public final class DeleteOp {
    public static final Companion Companion = new Companion();
    public final String rkey;

    // Used by the generated serializer; the mask holds one bit per field that was read.
    public DeleteOp(String rkey, int seen) {
        // Mask 1 is rkey's bit. For example, an empty structure leaves seen at 0, 0 & 1 = 0, and
        // the missing-field report is raised.
        if (1 != (seen & 1)) {
            PluginHelpers.throwMissingFields(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rkey = rkey;
    }

    /**
     * Public path: rkey goes through Intrinsics.checkParam, and no mask is involved.
     */
    public DeleteOp(String rkey) {
        Intrinsics.checkParam(rkey, "rkey");
        this.rkey = rkey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteOp)) {
            return false;
        }
        // Two ops are equal exactly when their rkey strings are equal, which matches hashCode
        // using only rkey's hash.
        return Intrinsics.equal(this.rkey, ((DeleteOp) other).rkey);
    }

    public final int hashCode() {
        return this.rkey.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteOp(rkey=");
        sb.append(this.rkey);
        sb.append(')');
        return sb.toString();
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZERS;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element, rkey, at index 0, marked not optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("pm.zappy.list.sync.DeleteOp", serializer, 1);
            desc.addElement("rkey", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final DeleteOp deserialize(Decoder decoder) {
            Intrinsics.checkParam(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));
            int seen = 0;
            String rkey = null;
            boolean reading = true;
            while (reading) {
                int index = input.nextIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 is known, and anything else throws UnknownFieldException. seen
                    // is assigned rather than OR-ed because there is a single bit, and a repeated
                    // rkey keeps the last value read.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    rkey = input.readString(desc, 0);
                    seen = 1;
                }
            }
            // close runs before the constructor's mask check, so the structure is ended even when
            // rkey was absent.
            input.close(desc);
            return new DeleteOp(rkey, seen);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeleteOp) value);
        }

        /**
         * Always writes rkey, so decoding what this writes sets the mask bit.
         */
        public final void serialize(Encoder encoder, DeleteOp self) {
            Intrinsics.checkParam(encoder, "encoder");
            Intrinsics.checkParam(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructEncoder composite = new StructEncoder(encoder.beginStructure(serialDesc));
            composite.writeString(serialDesc, 0, self.rkey);
            composite.close(serialDesc);
        }
    }

    /**
     * Holder for serializer(), returning the shared $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
