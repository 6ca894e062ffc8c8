/*
 * Holds nine values: required list and text strings, a double pos, addedAt and updatedAt numbers,
 * and optional checked, checkedAt, addedBy and checkedBy values, along with its
 * kotlinx.serialization form. The nested $serializer registers nine elements once, in its static
 * block. deserialize reads them by index into locals and builds the object through the mask
 * constructor, which never completes when a required element is missing. serialize always writes
 * the five required elements, and writes the four nullable ones only when they are non-null or the
 * writer check passes. StoredVersion decodes its data field through this serializer.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import hashing.KeyRecord2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.repo.Joiner;

import v2.c_2;

public final class SyncedItem {

    /**
     * A nullable Boolean, so null, true and false are three distinct states that all survive a
     * round trip; null is omitted on write.
     */
    public final Boolean checked;

    public final String checkedBy;

    /**
     * Null when absent; decoded and encoded with H_2.a, the same serializer used for the primitive
     * long fields.
     */
    public final Long checkedAt;

    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as SyncedItem.serializer().
    public static KSerializer<SyncedItem> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * Required. equals compares it with Double.compare, and hashCode uses Double.hashCode, so the
     * two agree.
     */
    public final double pos;
    /**
     * addedAt and updatedAt are both required and always written, even when they are 0.
     */
    public final long updatedAt;
    public final long addedAt;

    public final String text;

    public final String list;

    /**
     * addedBy and checkedBy are optional; each is null when absent and omitted on write when null.
     */
    public final String addedBy;

    @c_2
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Assigned before the descriptor is built, because the descriptor constructor receives
         * this instance.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index order differs from field declaration order: list 0, text 1, checked 2,
            // checkedAt 3, pos 4, addedAt 5, updatedAt 6, addedBy 7, checkedBy 8. The five
            // required elements get false. Mask bit 1 << index must match these positions in
            // deserialize and the constructor.
            O_2 pluginGeneratedSerialDescriptor = new O_2("pm.zappy.list.core.SyncedItem", serializer, 9);
            pluginGeneratedSerialDescriptor.m("list", false);
            pluginGeneratedSerialDescriptor.m("text", false);
            pluginGeneratedSerialDescriptor.m("checked", true);
            pluginGeneratedSerialDescriptor.m("checkedAt", true);
            pluginGeneratedSerialDescriptor.m("pos", false);
            pluginGeneratedSerialDescriptor.m("addedAt", false);
            pluginGeneratedSerialDescriptor.m("updatedAt", false);
            pluginGeneratedSerialDescriptor.m("addedBy", true);
            pluginGeneratedSerialDescriptor.m("checkedBy", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            KSerializer nullableBooleanSerializer = L2.a_2.w(f_2.a);
            H_2 longSerializer = H_2.a;
            // Entries follow index order. The four nullable elements are wrapped with L2.a_2.w,
            // and pos alone uses i3.q_2.a.
            return new KSerializer[]{stringSerializer, stringSerializer, nullableBooleanSerializer, L2.a_2.w(longSerializer), i3.q_2.a, longSerializer, longSerializer, L2.a_2.w(stringSerializer), L2.a_2.w(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SyncedItem deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 elementReader = new a_2(decoder.beginStructure(serialDescriptor));
            // Locals start at null or 0 and are replaced as each indexed element is read.
            String list = null;
            String text = null;
            Boolean checked = null;
            Long checkedAt = null;
            String addedBy = null;
            String checkedBy = null;
            double pos = 0.0d;
            long addedAt = 0;
            long updatedAt = 0;
            boolean reading = true;
            int mask = 0;
            // -1 ends the loop, an index above 8 throws UnknownFieldException, and elements may
            // arrive in any order.
            while (reading) {
                int index = elementReader.t(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        list = elementReader.n(serialDescriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        text = elementReader.n(serialDescriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The nullable elements are read with elementReader.d and an element
                        // serializer, while the required strings use elementReader.n.
                        checked = (Boolean) elementReader.d(serialDescriptor, 2, f_2.a, checked);
                        mask |= 4;
                        continue;
                    case 3:
                        checkedAt = (Long) elementReader.d(serialDescriptor, 3, H_2.a, checkedAt);
                        mask |= 8;
                        continue;
                    case 4:
                        pos = elementReader.h(serialDescriptor, 4);
                        mask |= 16;
                        continue;
                    case 5:
                        addedAt = elementReader.y(serialDescriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        updatedAt = elementReader.y(serialDescriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        addedBy = (String) elementReader.d(serialDescriptor, 7, Z_2.a, addedBy);
                        mask |= 128;
                        continue;
                    case 8:
                        checkedBy = (String) elementReader.d(serialDescriptor, 8, Z_2.a, checkedBy);
                        mask |= 256;
                        continue;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            elementReader.b(serialDescriptor);
            // The mask reaches the constructor, which checks the required bits before storing
            // anything.
            return new SyncedItem(mask, list, text, checked, checkedAt, pos, addedAt, updatedAt, addedBy, checkedBy);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SyncedItem) value);
        }

        public final void serialize(Encoder encoder, SyncedItem value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 elementWriter = new b_2(encoder.beginStructure(serialDescriptor));
            // Required elements are written unconditionally: the strings with z, pos with i, and
            // the two longs with u.
            elementWriter.z(serialDescriptor, 0, value.list);
            elementWriter.z(serialDescriptor, 1, value.text);
            // Each nullable element is written only when it is non-null or elementWriter.w returns
            // true. A skipped element decodes back to null through the mask constructor.
            if (elementWriter.w(serialDescriptor) || value.checked != null) {
                elementWriter.A(serialDescriptor, 2, f_2.a, value.checked);
            }
            if (elementWriter.w(serialDescriptor) || value.checkedAt != null) {
                elementWriter.A(serialDescriptor, 3, H_2.a, value.checkedAt);
            }
            elementWriter.i(serialDescriptor, 4, value.pos);
            elementWriter.u(serialDescriptor, 5, value.addedAt);
            elementWriter.u(serialDescriptor, 6, value.updatedAt);
            if (elementWriter.w(serialDescriptor) || value.addedBy != null) {
                elementWriter.A(serialDescriptor, 7, Z_2.a, value.addedBy);
            }
            if (elementWriter.w(serialDescriptor) || value.checkedBy != null) {
                elementWriter.A(serialDescriptor, 8, Z_2.a, value.checkedBy);
            }
            elementWriter.b(serialDescriptor);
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

    // Used by the deserializer; list, text, pos, addedAt and updatedAt are required.
    public SyncedItem(int mask, String list, String text, Boolean checked, Long checkedAt, double pos, long addedAt, long updatedAt, String addedBy, String checkedBy) {
        // 115 is 1 + 2 + 16 + 32 + 64, the bits for indexes 0, 1, 4, 5 and 6. Input missing pos
        // gives at most mask 495, and 495 & 115 = 99, so M_2.e is called and the object is never
        // returned.
        if (115 != (mask & 115)) {
            M_2.e(mask, 115, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.list = list;
        this.text = text;
        // Optional fields keep the decoded value only when their bit (4, 8, 128 or 256) is set,
        // and are otherwise null.
        if ((mask & 4) == 0) {
            this.checked = null;
        } else {
            this.checked = checked;
        }
        if ((mask & 8) == 0) {
            this.checkedAt = null;
        } else {
            this.checkedAt = checkedAt;
        }
        this.pos = pos;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        if ((mask & 128) == 0) {
            this.addedBy = null;
        } else {
            this.addedBy = addedBy;
        }
        if ((mask & 256) == 0) {
            this.checkedBy = null;
        } else {
            this.checkedBy = checkedBy;
        }
    }

    public SyncedItem(String list, String text, Boolean checked, Long checkedAt, double pos, long addedAt, long updatedAt, String addedBy, String checkedBy) {
        // Only list and text are passed to k_2.e; every other argument, the nullable ones
        // included, is stored as given.
        k_2.e(list, "list");
        k_2.e(text, "text");
        this.list = list;
        this.text = text;
        this.checked = checked;
        this.checkedAt = checkedAt;
        this.pos = pos;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        this.addedBy = addedBy;
        this.checkedBy = checkedBy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncedItem)) {
            return false;
        }
        SyncedItem item = (SyncedItem) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Double.hashCode in hashCode.
        return k_2.a(this.list, item.list) && k_2.a(this.text, item.text) && k_2.a(this.checked, item.checked) && k_2.a(this.checkedAt, item.checkedAt) && Double.compare(this.pos, item.pos) == 0 && this.addedAt == item.addedAt && this.updatedAt == item.updatedAt && k_2.a(this.addedBy, item.addedBy) && k_2.a(this.checkedBy, item.checkedBy);
    }

    @Override
    public final int hashCode() {
        // list.hashCode() is called directly, so a null list here throws NullPointerException.
        // text goes through KeyRecord2.mixString with 31.
        int hash = KeyRecord2.mixString(this.list.hashCode() * 31, 31, this.text);
        Boolean checked = this.checked;
        int hash2 = (hash + (checked == null ? 0 : checked.hashCode())) * 31;
        Long checkedAt = this.checkedAt;
        int hash3 = (hash2 + (checkedAt == null ? 0 : checkedAt.hashCode())) * 31;
        // pos is added through Double.hashCode before addedAt and updatedAt go through
        // KeyRecord2.mixLong, in field order.
        int hash4 = KeyRecord2.mixLong(KeyRecord2.mixLong((Double.hashCode(this.pos) + hash3) * 31, 31, this.addedAt), 31, this.updatedAt);
        String addedBy = this.addedBy;
        int hash5 = (hash4 + (addedBy == null ? 0 : addedBy.hashCode())) * 31;
        String checkedBy = this.checkedBy;
        // checkedBy comes last, with null counting as 0.
        return hash5 + (checkedBy != null ? checkedBy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder already holds every field except checkedBy; that value and the closing
        // parenthesis are passed to Joiner.build with the builder.
        return Joiner.build(new StringBuilder("SyncedItem(list=").append(this.list).append(", text=").append(this.text).append(", checked=")
                .append(this.checked).append(", checkedAt=").append(this.checkedAt).append(", pos=").append(this.pos).append(", addedAt=").append(this.addedAt)
                .append(", updatedAt=").append(this.updatedAt).append(", addedBy=").append(this.addedBy).append(", checkedBy="), this.checkedBy, ")");
    }
}
