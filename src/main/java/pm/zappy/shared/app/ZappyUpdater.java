/*
 * Describes one version entry as a record, with a hand-written kotlinx.serialization serializer
 * for it. Decoding walks element indices and sets one bit of a mask for each field it reads. It
 * then hands the mask to the six-argument constructor. That constructor rejects input that lacks
 * any of the first three fields, and it fills size and date with 0 and the empty string when they
 * are absent. Encoding always writes the three required fields. It writes size and date only when
 * they differ from those defaults or the check before each one passes, so skipping them loses
 * nothing: decoding restores the same defaults.
 */
package pm.zappy.shared.app;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.B_2;
import i3.H_2;
import i3.M_2;
import i3.O_2;
import i3.Z_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

import v2.c_2;

/**
 * Update version record. versionCode, versionName and sha256 are required in serialized input, and
 * size and date are optional.
 */
// Holds the update server's version record; the updater itself is AppUpdater.
public final class ZappyUpdater {
public static final class Version {
    public static final Companion Companion = new Companion();
    // Kotlin callers reach the companion's serializer() as Version.serializer().
    public static KSerializer<Version> serializer() {
        return $serializer.INSTANCE;
    }
    /**
     * The five fields take element indices 0 to 4 in the order declared here, and bit n of the
     * deserialization mask is 1 << n.
     */
    public final int versionCode;
    public final String versionName;
    public final String sha256;
    public final long size;
    public final String date;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version version = (Version) obj;
        // Nested conditionals check each field only if all earlier ones matched, and any mismatch
        // yields false. Size is compared directly as a primitive long.
        return this.versionCode == version.versionCode ? k_2.a(this.versionName, version.versionName) ? k_2.a(this.sha256, version.sha256) ? this.size == version.size ? k_2.a(this.date, version.date) : false : false : false : false;
    }

    public final int hashCode() {
        // date's hash is added last, outside the helper chain. date.hashCode() throws if date is
        // null, so a Version built with a null date cannot be hashed.
        return this.date.hashCode() + q_2.c(q_2.d(q_2.d(Integer.hashCode(this.versionCode) * 31, 31, this.versionName), 31, this.sha256), 31, this.size);
    }

    public final String toString() {
        return "Version(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", sha256=" + this.sha256 + ", size=" + this.size + ", date=" + this.date + ")";
    }

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public Version(int seen, int versionCode, String versionName, String sha256, long size, String date) {
        // Bits 1, 2 and 4 (mask 7) stand for versionCode, versionName and sha256, and all three
        // must be set. Example: seen = 27 (binary 11011) gives 27 & 7 = 3, so sha256 is missing
        // and this branch runs; seen = 31 gives 7 and passes.
        if (7 != (seen & 7)) {
            M_2.e(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.sha256 = sha256;
        // Bit 8 marks size. Without it, the size argument is ignored and 0 is stored.
        if ((seen & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        // Bit 16 marks date. When it is clear, the empty string is stored instead of the null that
        // deserialize passes for an unread date.
        if ((seen & 16) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The five elements declared below take indices 0 to 4 in this order. serialize,
            // deserialize and childSerializers must all use the same indices.
            O_2 serialDesc = new O_2("pm.zappy.shared.app.ZappyUpdater.Version", INSTANCE, 5);
            serialDesc.m("versionCode", false);
            serialDesc.m("versionName", false);
            serialDesc.m("sha256", false);
            serialDesc.m("size", true);
            serialDesc.m("date", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Version) value);
        }

        /**
         * Writes elements in ascending index order. The three required fields are always written,
         * so output from here always passes the constructor's mask check on the way back in.
         */
        public final void serialize(Encoder encoder, Version value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 output = new b_2(encoder.beginStructure(serialDescriptor));
            output.e(0, value.versionCode, serialDescriptor);
            output.z(serialDescriptor, 1, value.versionName);
            output.z(serialDescriptor, 2, value.sha256);
            // Default values are written only when the format asks for them.
            if (output.w(serialDescriptor) || value.size != 0L) {
                output.u(serialDescriptor, 3, value.size);
            }
            if (output.w(serialDescriptor) || !k_2.a(value.date, "")) {
                output.z(serialDescriptor, 4, value.date);
            }
            output.b(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in index order. The same entry appears at positions 1, 2 and
            // 4, where the three String fields are.
            return new KSerializer[]{B_2.a, Z_2.a, Z_2.a, H_2.a, Z_2.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final Version deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 beginStructure = new a_2(decoder.beginStructure(serialDescriptor));
            // Unread fields keep these placeholders. The constructor replaces absent optional ones
            // and rejects absent required ones.
            int versionCode = 0;
            long size = 0;
            boolean reading = true;
            String versionName = null;
            String sha256 = null;
            String date = null;
            int seen = 0;
            // Elements may arrive in any order or not at all. Index -1 ends the loop, a repeated
            // element overwrites the earlier value, and an index above 4 throws
            // UnknownFieldException.
            while (reading) {
                int index = beginStructure.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                size = beginStructure.y(serialDescriptor, 3);
                                seen |= 8;
                            } else {
                                if (index != 4) {
                                    throw new UnknownFieldException(index);
                                }
                                date = beginStructure.n(serialDescriptor, 4);
                                seen |= 16;
                            }
                        } else {
                            sha256 = beginStructure.n(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        versionName = beginStructure.n(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    versionCode = beginStructure.p(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.b(serialDescriptor);
            // Example: input with versionCode, versionName, sha256 and date gives seen = 1 | 2 | 4
            // | 16 = 23, so size becomes 0.
            return new Version(seen, versionCode, versionName, sha256, size, date);
        }
    }
}
}
