/*
 * Holds a list record's name, kind and two long timestamps as an immutable value, and converts it
 * to and from a four-element kotlinx.serialization structure. The nested $serializer owns a single
 * descriptor. serialize writes elements 0 to 3 in order. deserialize accepts them in any order,
 * sets one bit of a mask per element read, and passes the mask to the mask-taking constructor,
 * which refuses the record unless all four bits are set. equals, hashCode and toString all cover
 * the same four fields.
 */
package pm.zappy.list.core;

import runtime.Intrinsics;

import encoding.StructDecoder;
import encoding.StructEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import serialization.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hashing.KeyRecord2;

import v2.c_2;

public final class SyncedList {
    /**
     * Companion singleton whose serializer() hands back the same $serializer.INSTANCE as the
     * static serializer() below.
     */
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as SyncedList.serializer().
    public static KSerializer<SyncedList> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * The descriptor marks none of the four fields optional, so a record built by deserialize has
     * had every field read from the input.
     */
    public final String name;
    public final String kind;
    public final long createdAt;
    public final long updatedAt;

    // Used by the generated serializer; the mask holds one bit per field that was read.
    public SyncedList(int seen, String name, String kind, long createdAt, long updatedAt) {
        // 15 is the bits 1|2|4|8 for name, kind, createdAt and updatedAt. For example, if
        // updatedAt never arrived, seen is 7 and 7 & 15 = 7, so the missing-field report is raised
        // instead of building a half-filled record.
        if (15 != (seen & 15)) {
            PluginHelpers.throwMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Direct construction path: name and kind go through Intrinsics.checkParam, and no mask is
     * involved.
     */
    public SyncedList(String name, String kind, long createdAt, long updatedAt) {
        Intrinsics.checkParam(name, "name");
        Intrinsics.checkParam(kind, "kind");
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference; the two
     * timestamps are compared as primitives with !=.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedList)) {
            return false;
        }
        SyncedList that = (SyncedList) other;
        String otherName = that.name;
        String ownName = this.name;
        if (!Intrinsics.equal(ownName, otherName)) {
            return false;
        }
        if (!Intrinsics.equal(this.kind, that.kind)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        return this.updatedAt == that.updatedAt;
    }

    public final int hashCode() {
        // Passes the running hash and the multiplier 31 through the KeyRecord2 helpers for name,
        // kind and createdAt, then adds updatedAt's Long.hashCode, so the hash depends on exactly
        // the fields equals compares.
        int hash = KeyRecord2.combineLong(KeyRecord2.combineString(this.name.hashCode() * 31, 31, this.kind), 31, this.createdAt);
        return Long.hashCode(this.updatedAt) + hash;
    }

    /**
     * Renders all four fields in the form SyncedList(name=..., kind=..., createdAt=...,
     * updatedAt=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncedList(name=");
        sb.append(this.name);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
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
            // Adds the serial name and four elements in index order 0..3. deserialize switches on
            // these indices and serialize writes with them, so reordering the addElement calls
            // would shift every index. The false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("pm.zappy.list.core.SyncedList", serializer, 4);
            desc.addElement("name", false);
            desc.addElement("kind", false);
            desc.addElement("createdAt", false);
            desc.addElement("updatedAt", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        /**
         * Element serializers in descriptor index order: two strings, then two longs.
         */
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, longSerializer};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final SyncedList deserialize(Decoder decoder) {
            String nextName;
            String nextKind;
            long nextCreatedAt;
            long nextUpdatedAt;
            Intrinsics.checkParam(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Locals start at null or 0 and are only trusted once their bit is set in seen; the
            // constructor's mask check guards the rest.
            StructDecoder input = new StructDecoder(decoder.beginStructure(desc));
            int seen = 0;
            String name = null;
            String kind = null;
            long createdAt = 0;
            long updatedAt = 0;
            boolean reading = true;
            while (reading) {
                // nextIndex yields the next element index in whatever order the input holds them,
                // and -1 once the structure has no more elements.
                int index = input.nextIndex(desc);
                if (index == -1) {
                    reading = false;
                } else {
                    // Each branch reads exactly one element, carries the other three over through
                    // the next* temporaries, and ORs in its bit. A repeated index overwrites the
                    // earlier value and leaves the mask unchanged, and any index outside 0..3
                    // throws UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                nextName = name;
                                nextKind = kind;
                                nextCreatedAt = createdAt;
                                nextUpdatedAt = input.readLong(desc, 3);
                                seen |= 8;
                            } else {
                                nextName = name;
                                nextKind = kind;
                                nextCreatedAt = input.readLong(desc, 2);
                                nextUpdatedAt = updatedAt;
                                seen |= 4;
                            }
                        } else {
                            nextName = name;
                            nextKind = input.readString(desc, 1);
                            nextCreatedAt = createdAt;
                            nextUpdatedAt = updatedAt;
                            seen |= 2;
                        }
                    } else {
                        nextName = input.readString(desc, 0);
                        nextKind = kind;
                        nextCreatedAt = createdAt;
                        nextUpdatedAt = updatedAt;
                        seen |= 1;
                    }
                    updatedAt = nextUpdatedAt;
                    name = nextName;
                    createdAt = nextCreatedAt;
                    kind = nextKind;
                }
            }
            // The structure is closed before the constructor runs, so close happens even when the
            // mask check then fails.
            input.close(desc);
            return new SyncedList(seen, name, kind, createdAt, updatedAt);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncedList) value);
        }

        /**
         * Writes all four elements unconditionally at indices 0..3, so decoding what this writes
         * sets every mask bit.
         */
        public final void serialize(Encoder encoder, SyncedList self) {
            Intrinsics.checkParam(encoder, "encoder");
            Intrinsics.checkParam(self, "value");
            SerialDescriptor serialDesc = getDescriptor();
            StructEncoder composite = new StructEncoder(encoder.beginStructure(serialDesc));
            composite.writeString(serialDesc, 0, self.name);
            composite.writeString(serialDesc, 1, self.kind);
            long createdAt = self.createdAt;
            composite.writeLong(serialDesc, 2, createdAt);
            composite.writeLong(serialDesc, 3, self.updatedAt);
            composite.close(serialDesc);
        }
    }

    /**
     * Holder for serializer(), reached through the static Companion field.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
