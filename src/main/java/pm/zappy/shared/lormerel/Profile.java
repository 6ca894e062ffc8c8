/*
 * Holds an account's handle with an optional display name and avatar, and carries its own
 * kotlinx.serialization serializer. The nested serializer describes three elements in the order
 * handle, displayName, avatar. deserialize reads them in whatever order the decoder yields,
 * records each seen index in a bit mask, and passes the values and mask to the mask-taking
 * constructor. That constructor rejects a missing handle and sets unseen optional fields to null.
 * serialize always writes handle, and writes each optional field only when it is non-null or the
 * encoder asks for defaults; Companion.serializer() returns the one shared serializer.
 */
package pm.zappy.shared.lormerel;

import v2.c_2;
import app.repo.Joiner;
import app.serialization.PluginHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

public final class Profile {
    public static final Companion Companion = new Companion();
    /**
     * Element 2, optional: null when absent from input, and left out of output when null unless
     * the encoder asks for default values.
     */
    public final String avatar;
    /**
     * Element 1, with the same rules as avatar.
     */
    public final String displayName;
    /**
     * Element 0 and the only required one; hashCode calls handle.hashCode() directly, so it must
     * not be null.
     */
    public final String handle;

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        /**
         * Built once in the static block; the order of the addElement calls there fixes the
         * indices 0, 1, 2 used by deserialize, serialize and the mask bits.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The boolean passed to each addElement marks the element as optional, so only handle
            // is required on input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("pm.zappy.shared.lormerel.Profile", serializer, 3);
            generatedDescriptor.addElement("handle", false);
            generatedDescriptor.addElement("displayName", true);
            generatedDescriptor.addElement("avatar", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: handle as a plain String, the two optional fields
            // as nullable String serializers.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelper.EMPTY_SERIALIZERS;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final Profile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // The loop runs until decodeElementIndex returns -1, and each known index sets its
            // bit: handle 1, displayName 2, avatar 4. For input holding only handle and avatar,
            // mask ends as 1 | 4 = 5.
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String handle = null;
            boolean reading = true;
            int mask = 0;
            String displayName = null;
            String avatar = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    handle = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value is passed as previousValue in case the key repeats in the
                    // input.
                    displayName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, displayName);
                    mask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Any index beyond the three described elements fails the whole decode.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    avatar = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatar);
                    mask |= 4;
                }
            }
            // endStructure is called after the loop and before the object is built, so the decoder
            // finishes consuming the structure.
            beginStructure.endStructure(descriptor);
            // The mask, not the null values, tells the constructor which fields were present.
            return new Profile(mask, handle, displayName, avatar);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Profile) value);
        }

        public final void serialize(Encoder encoder, Profile profile) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profile, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, profile.handle);
            // null is the default for displayName and avatar, so a null value is written only when
            // shouldEncodeElementDefault says defaults should be emitted; a non-null value is
            // always written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || profile.displayName != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, profile.displayName);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || profile.avatar != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, profile.avatar);
            }
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit 1 must be set (handle seen); otherwise throwMissingFields gets the
     * mask and descriptor, and the throw null after it stops construction if that call returns.
     * Unset bits 2 and 4 leave displayName and avatar null, so with mask 5 displayName is null and
     * avatar keeps its decoded value.
     */
    public Profile(int seenMask, String handle, String displayName, String avatar) {
        if (1 != (seenMask & 1)) {
            PluginHelper.throwMissingFields(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.handle = handle;
        if ((seenMask & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 4) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
    }

    /**
     * For direct construction; only handle is checked for null, and the optional fields are stored
     * as given.
     */
    public Profile(String handle, String displayName, String avatar) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.handle = handle;
        this.displayName = displayName;
        this.avatar = avatar;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        // Null-aware comparison of every field, so two profiles that both lack an avatar are equal
        // on that field.
        if (!Intrinsics.areEqual(this.handle, profile.handle) || !Intrinsics.areEqual(this.displayName, profile.displayName) || !Intrinsics.areEqual(this.avatar, profile.avatar)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((handle * 31) + displayName) * 31 + avatar, using 0 for a null optional field;
        // expanded, that is handle*961 + displayName*31 + avatar, with int overflow wrapping.
        int hashCode = this.handle.hashCode() * 31;
        String name = this.displayName;
        int avatarHash = 0;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String avatarUrl = this.avatar;
        if (avatarUrl != null) {
            avatarHash = avatarUrl.hashCode();
        }
        return hashCode2 + avatarHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("Profile(handle=");
        builder.append(this.handle);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", avatar=");
        // Joiner.join receives the builder, the avatar and the closing parenthesis, and its result
        // is the returned string.
        return Joiner.join(builder, this.avatar, ")");
    }
}
