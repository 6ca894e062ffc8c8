/*
 * Pairs two strings, iv and ct, and converts them to and from kotlinx.serialization formats;
 * KeyRecord uses it for its check value and for each entry of previous. The nested $serializer
 * writes iv and then ct. It reads the two in any order, tracking each in a bit mask that the
 * deserialization constructor checks, so input missing either string yields no object. Instances
 * built directly refuse null strings through Intrinsics checks. Equality and hashing both use the
 * two strings.
 */
package pm.zappy.shared.core;

import i3.M_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import v2.c_2;

public final class Sealed {
    public static final Companion Companion = new Companion();
    public final String ct;
    public final String iv;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer sealedSerializer = new $serializer();
            INSTANCE = sealedSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.core.Sealed", sealedSerializer, 2);
            // Index 0 is iv and index 1 is ct. Both are required, which is why the deserialization
            // constructor demands mask 3.
            pluginGeneratedSerialDescriptor.addElement("iv", false);
            pluginGeneratedSerialDescriptor.addElement("ct", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Sealed) value);
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Sealed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String iv = null;
            boolean reading = true;
            // Bit n is set once element n has been read.
            int seen = 0;
            String ct = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 signals that the decoder has no more elements.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    iv = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Any index other than 0 or 1 is outside the descriptor and is refused.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    ct = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Example: input holding only iv gives seen = 1, and 1 & 3 is not 3, so the
            // constructor does not complete.
            return new Sealed(seen, iv, ct);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both elements are strings, so one serializer instance fills both slots in descriptor
            // order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, Sealed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Neither element has a default, so both are written every time, iv before ct.
            composite.encodeStringElement(serialDescriptor, 0, value.iv);
            composite.encodeStringElement(serialDescriptor, 1, value.ct);
            composite.endStructure(serialDescriptor);
        }
    }

    public Sealed(String iv, String ct) {
        // These null checks apply only to direct construction. The deserialization constructor
        // skips them and relies on the seen mask instead.
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(ct, "ct");
        this.iv = iv;
        this.ct = ct;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sealed)) {
            return false;
        }
        Sealed sealed = (Sealed) obj;
        if (!Intrinsics.areEqual(this.iv, sealed.iv) || !Intrinsics.areEqual(this.ct, sealed.ct)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // iv is weighted by 31 before ct is added. The hash depends only on the two strings equals
        // compares, so equal objects hash alike.
        return this.ct.hashCode() + (this.iv.hashCode() * 31);
    }

    public final String toString() {
        // Prints both strings in full.
        return "Sealed(iv=" + this.iv + ", ct=" + this.ct + ")";
    }

    // Deserialization constructor; both elements are required.
    public Sealed(int seen, String iv, String ct) {
        // 3 covers bits 1 and 2, so iv and ct must both have been read.
        if (3 != (seen & 3)) {
            M_2.e(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.iv = iv;
        this.ct = ct;
    }

    public static final class Companion {
        /**
         * Returns the same singleton held in $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
