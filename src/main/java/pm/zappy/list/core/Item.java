/*
 * Models one list entry as an immutable record holding an id, the owning list, text, checked
 * state, position, timestamps and authors. It converts to and from SyncedItem, which is built from
 * every field except the id and stores checked as a nullable Boolean. copy$default builds a
 * modified copy driven by a bitmask and always keeps id, list and addedAt. The nested $serializer
 * encodes ten indexed fields and omits the four optional ones when they hold their defaults,
 * unless composite.w returns true. On decoding, a per-field bitmask is checked by the mask
 * constructor against the six required fields and used to default the rest.
 */
package pm.zappy.list.core;

import repo.KeyMaterial;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;
import i3.f_2;
import i3.q_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import util.KeyRecord2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class Item {
    public static final Companion Companion = new Companion();
    public final long addedAt;
    public final String addedBy;
    public final boolean checked;
    /**
     * Null when no check time is recorded; the serializer treats null as the default and may leave
     * it out.
     */
    public final Long checkedAt;
    public final String checkedBy;
    public final String id;
    public final String list;
    public final double pos;
    public final String text;
    public final long updatedAt;

    public static final class Companion {
        /**
         * Builds an Item from a SyncedItem plus a separately supplied id, since SyncedItem carries
         * no id. The nullable checked flag is collapsed to a primitive by comparing it with
         * Boolean.TRUE; every other field is copied unchanged.
         */
        public static Item fromSyncedItem(String id, SyncedItem s) {
            k_2.e(id, "id");
            k_2.e(s, "s");
            boolean checked = k_2.a(s.checked, Boolean.TRUE);
            return new Item(id, s.list, s.text, checked, s.checkedAt, s.pos, s.addedAt, s.updatedAt, s.addedBy, s.checkedBy);
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Argument order matches the serial index order 0 to 9. id, list and text go through k_2.e;
     * the nullable fields do not.
     */
    public Item(String id, String list, String text, boolean checked, Long checkedAt, double pos, long addedAt, long updatedAt, String addedBy, String checkedBy) {
        k_2.e(id, "id");
        k_2.e(list, "list");
        k_2.e(text, "text");
        this.id = id;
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

    // Each set bit of i keeps the item's own value instead of the argument.
    public static Item copy$default(Item item, String text, boolean checked, Long checkedAt, double pos, long updatedAt, String addedBy, String checkedBy, int i) {
        // Bits follow serial index positions: 4 text, 8 checked, 16 checkedAt, 32 pos, 128
        // updatedAt, 256 addedBy, 512 checkedBy. Bits 1, 2 and 64 are never consulted, because id,
        // list and addedAt always come from item. Example: i = 804 (4+32+256+512) keeps text, pos,
        // addedBy and checkedBy and takes checked, checkedAt and updatedAt from the arguments.
        String newText;
        boolean newChecked;
        Long newCheckedAt;
        double newPos;
        long newUpdatedAt;
        String newAddedBy;
        String newCheckedBy;
        if ((i & 4) != 0) {
            newText = item.text;
        } else {
            newText = text;
        }
        if ((i & 8) != 0) {
            newChecked = item.checked;
        } else {
            newChecked = checked;
        }
        if ((i & 16) != 0) {
            newCheckedAt = item.checkedAt;
        } else {
            newCheckedAt = checkedAt;
        }
        if ((i & 32) != 0) {
            newPos = item.pos;
        } else {
            newPos = pos;
        }
        // There is no parameter for addedAt, so the copy always keeps the original creation time.
        long addedAt = item.addedAt;
        if ((i & 128) != 0) {
            newUpdatedAt = item.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        if ((i & 256) != 0) {
            newAddedBy = item.addedBy;
        } else {
            newAddedBy = addedBy;
        }
        if ((i & 512) != 0) {
            newCheckedBy = item.checkedBy;
        } else {
            newCheckedBy = checkedBy;
        }
        // k_2.e is applied to the final id, list and text here, and the constructor applies it
        // again.
        k_2.e(item.id, "id");
        k_2.e(item.list, "list");
        k_2.e(newText, "text");
        return new Item(item.id, item.list, newText, newChecked, newCheckedAt, newPos, addedAt, newUpdatedAt, newAddedBy, newCheckedBy);
    }

    public final SyncedItem toSyncedItem() {
        Boolean checked;
        String list = this.list;
        String text = this.text;
        // false is stored as null rather than Boolean.FALSE. An unchecked item therefore
        // round-trips through fromSyncedItem as false, and a checked one stays true.
        if (this.checked) {
            checked = Boolean.TRUE;
        } else {
            checked = null;
        }
        return new SyncedItem(list, text, checked, this.checkedAt, this.pos, this.addedAt, this.updatedAt, this.addedBy, this.checkedBy);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        if (!k_2.a(this.id, item.id)) {
            return false;
        }
        if (!k_2.a(this.list, item.list)) {
            return false;
        }
        if (!k_2.a(this.text, item.text)) {
            return false;
        }
        if (this.checked != item.checked) {
            return false;
        }
        if (!k_2.a(this.checkedAt, item.checkedAt)) {
            return false;
        }
        // Double.compare rather than == means 0.0 and -0.0 count as different positions, while NaN
        // counts as equal to NaN.
        if (Double.compare(this.pos, item.pos) != 0) {
            return false;
        }
        if (this.addedAt != item.addedAt) {
            return false;
        }
        if (this.updatedAt != item.updatedAt) {
            return false;
        }
        if (!k_2.a(this.addedBy, item.addedBy)) {
            return false;
        }
        if (!k_2.a(this.checkedBy, item.checkedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and folds in list, text and checked with multiplier 31. Then
        // checkedAt, pos, addedAt, updatedAt, addedBy and checkedBy are mixed in, and each null
        // nullable field contributes 0. This covers the same ten fields equals compares.
        int combineBoolean = KeyRecord2.combineBoolean(KeyRecord2.combineString(KeyRecord2.combineString(this.id.hashCode() * 31, 31, this.list), 31, this.text), 31, this.checked);
        int checkedAtHash;
        Long checkedAt = this.checkedAt;
        if (checkedAt == null) {
            checkedAtHash = 0;
        } else {
            checkedAtHash = checkedAt.hashCode();
        }
        return (KeyRecord2.combineLong(KeyRecord2.combineLong((Double.hashCode(this.pos) + ((combineBoolean + checkedAtHash) * 31)) * 31, 31, this.addedAt), 31, this.updatedAt) + (this.addedBy == null ? 0 : this.addedBy.hashCode())) * 31 + (this.checkedBy == null ? 0 : this.checkedBy.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Item(id=").append(this.id).append(", list=").append(this.list).append(", text=").append(this.text).append(", checked=").append(this.checked).append(", checkedAt=").append(this.checkedAt).append(", pos=").append(this.pos).append(", addedAt=").append(this.addedAt).append(", updatedAt=").append(this.updatedAt).append(", addedBy=").append(this.addedBy).append(", checkedBy=");
        return KeyMaterial.appendOrNull(builder, this.checkedBy, ")");
    }

    @v2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Ten elements. The true flag passed for checked, checkedAt, addedBy and checkedBy
            // lines up with bits 8, 16, 256 and 512, the ones the mask constructor lets be absent.
            O_2 descriptor2 = new O_2("pm.zappy.list.core.Item", INSTANCE, 10);
            descriptor2.m("id", false);
            descriptor2.m("list", false);
            descriptor2.m("text", false);
            descriptor2.m("checked", true);
            descriptor2.m("checkedAt", true);
            descriptor2.m("pos", false);
            descriptor2.m("addedAt", false);
            descriptor2.m("updatedAt", false);
            descriptor2.m("addedBy", true);
            descriptor2.m("checkedBy", true);
            descriptor = descriptor2;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow the serial indices: strings for 0 to 2, f_2.a at 3 for checked,
            // q_2.a at 5 for pos, and the long serializer at 6 and 7. The nullable fields at 4, 8
            // and 9 use serializers wrapped by L2.a_2.w.
            Z_2 stringSerializer = Z_2.a;
            H_2 longSerializer = H_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, f_2.a, L2.a_2.w(longSerializer), q_2.a, longSerializer, longSerializer, L2.a_2.w(stringSerializer), L2.a_2.w(stringSerializer)};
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
        public final Item deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 composite = new a_2(decoder.beginStructure(descriptor2));
            // Locals start at defaults (null, 0, 0.0, false), so absent fields leave them
            // untouched. The mask then tells the constructor which ones were really read.
            Long checkedAt = null;
            boolean decoding = true;
            String id = null;
            double pos = 0.0d;
            long addedAt = 0;
            long updatedAt = 0;
            String text = null;
            String addedBy = null;
            String list = null;
            String checkedBy = null;
            int mask = 0;
            boolean checked = false;
            while (decoding) {
                int index = composite.t(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = composite.n(descriptor2, 0);
                        mask |= 1;
                        break;
                    case 1:
                        list = composite.n(descriptor2, 1);
                        mask |= 2;
                        break;
                    case 2:
                        text = composite.n(descriptor2, 2);
                        mask |= 4;
                        break;
                    case 3:
                        checked = composite.g(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        // Nullable fields are read with composite.d, passing the current value and
                        // the same serializer listed for this index in childSerializers.
                        checkedAt = (Long) composite.d(descriptor2, 4, H_2.a, checkedAt);
                        mask |= 16;
                        break;
                    case 5:
                        pos = composite.h(descriptor2, 5);
                        mask |= 32;
                        break;
                    case 6:
                        addedAt = composite.y(descriptor2, 6);
                        mask |= 64;
                        break;
                    case 7:
                        updatedAt = composite.y(descriptor2, 7);
                        mask |= 128;
                        break;
                    case 8:
                        addedBy = (String) composite.d(descriptor2, 8, Z_2.a, addedBy);
                        mask |= 256;
                        break;
                    case 9:
                        checkedBy = (String) composite.d(descriptor2, 9, Z_2.a, checkedBy);
                        mask |= 512;
                        break;
                    default:
                        // An index outside 0 to 9 aborts decoding.
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            composite.b(descriptor2);
            // Example: input with only the six required fields gives mask 231. That passes the
            // check and leaves checked false and the three nullable fields null.
            return new Item(mask, id, list, text, checked, checkedAt, pos, addedAt, updatedAt, addedBy, checkedBy);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Item) value);
        }

        public final void serialize(Encoder encoder, Item value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 composite = new b_2(encoder.beginStructure(descriptor2));
            composite.z(descriptor2, 0, value.id);
            composite.z(descriptor2, 1, value.list);
            composite.z(descriptor2, 2, value.text);
            // An optional field is written only when it differs from its default (checked true, or
            // a non-null value) or when composite.w returns true. The optional flags in the
            // descriptor and the defaults in the mask constructor let such skipped fields decode
            // back correctly.
            if (composite.w(descriptor2) || value.checked) {
                composite.x(descriptor2, 3, value.checked);
            }
            if (composite.w(descriptor2) || value.checkedAt != null) {
                composite.A(descriptor2, 4, H_2.a, value.checkedAt);
            }
            // pos and both timestamps are required and always written.
            composite.i(descriptor2, 5, value.pos);
            composite.u(descriptor2, 6, value.addedAt);
            composite.u(descriptor2, 7, value.updatedAt);
            if (composite.w(descriptor2) || value.addedBy != null) {
                composite.A(descriptor2, 8, Z_2.a, value.addedBy);
            }
            if (composite.w(descriptor2) || value.checkedBy != null) {
                composite.A(descriptor2, 9, Z_2.a, value.checkedBy);
            }
            composite.b(descriptor2);
        }
    }

    // Used by the serializer; each bit of i marks a field that was read, optional fields fall back to defaults.
    public Item(int i, String id, String list, String text, boolean checked, Long checkedAt, double pos, long addedAt, long updatedAt, String addedBy, String checkedBy) {
        // 231 is 1+2+4+32+64+128, the bits of id, list, text, pos, addedAt and updatedAt. For
        // example, input lacking pos gives at most 991 with bit 32 clear; 991 & 231 is 199, so the
        // failure branch runs.
        if (231 != (i & 231)) {
            M_2.e(i, 231, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.list = list;
        this.text = text;
        // Each optional field absent from the mask is reset to its default here, whatever argument
        // was passed in.
        if ((i & 8) == 0) {
            this.checked = false;
        } else {
            this.checked = checked;
        }
        if ((i & 16) == 0) {
            this.checkedAt = null;
        } else {
            this.checkedAt = checkedAt;
        }
        this.pos = pos;
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
        if ((i & 256) == 0) {
            this.addedBy = null;
        } else {
            this.addedBy = addedBy;
        }
        if ((i & 512) == 0) {
            this.checkedBy = null;
        } else {
            this.checkedBy = checkedBy;
        }
    }
}
