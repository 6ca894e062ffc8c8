/*
 * Keeps three user preferences, language, accentIcon and theme, with "auto", false and "auto"
 * acting as defaults, and pairs them with a kotlinx.serialization serializer. The writer leaves
 * out any field still equal to its default unless composite.w is true. The reader sets bit 1, 2 or
 * 4 for index 0, 1 or 2 as it reads them, and the seen-taking constructor puts the default back
 * for each clear bit. That round trip only holds while the default literals in serialize, the seen
 * constructor and the no-argument constructor stay the same. copy builds a changed instance,
 * taking each field from either the old settings or its arguments as a bitmask chooses.
 */
package pm.zappy.list.core;

import J2.k_2;

import h3.a_2;
import h3.b_2;

import i3.M_2;
import i3.O_2;
import i3.Z_2;
import i3.f_2;
import kotlinx.serialization.internal.GeneratedSerializer;

import v2.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l.q_2;

public final class Settings {
    public static final Companion Companion = new Companion();
    public final String language;
    public final boolean accentIcon;
    public final String theme;

    // Used by the serializer; fields whose bit in seen is clear get their defaults.
    public Settings(int seen, String language, String theme, boolean accentIcon) {
        // Bits follow descriptor indexes: 1 language, 2 accentIcon, 4 theme. Example: seen = 4
        // (only theme read) keeps the given theme and sets language to "auto" and accentIcon to
        // false.
        if ((seen & 1) == 0) {
            this.language = "auto";
        } else {
            this.language = language;
        }
        if ((seen & 2) == 0) {
            this.accentIcon = false;
        } else {
            this.accentIcon = accentIcon;
        }
        if ((seen & 4) == 0) {
            this.theme = "auto";
        } else {
            this.theme = theme;
        }
    }

    /**
     * Uses the same defaults as the seen constructor, so a new Settings() is written with no
     * elements unless composite.w is true.
     */
    public Settings() {
        this("auto", "auto", false);
    }

    public Settings(String lang, String theme, boolean accentIcon) {
        k_2.e(lang, "language");
        k_2.e(theme, "theme");
        this.language = lang;
        this.accentIcon = accentIcon;
        this.theme = theme;
    }

    // Copy where each set bit of mask keeps the value of settings instead of the given one.
    public static Settings copy(Settings settings, String language, boolean accentIcon, String theme, int mask) {
        // Mask bits match the field bits the serializer uses. Example: mask = 5 (1 + 4) keeps
        // language and theme from settings and takes accentIcon from the argument; mask = 0 uses
        // all three arguments.
        if ((mask & 1) != 0) {
            language = settings.language;
        }
        if ((mask & 2) != 0) {
            accentIcon = settings.accentIcon;
        }
        if ((mask & 4) != 0) {
            theme = settings.theme;
        }
        // The k_2.e calls run after the mask has chosen the values, so they see exactly what goes
        // to the constructor.
        k_2.e(language, "language");
        k_2.e(theme, "theme");
        return new Settings(language, theme, accentIcon);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings left = (Settings) other;
        String lang = left.language;
        if (!k_2.a(language, lang)) {
            return false;
        }
        boolean accentIcon = left.accentIcon;
        if (this.accentIcon != accentIcon) {
            return false;
        }
        if (!k_2.a(theme, left.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields equals compares, in the order language, accentIcon,
        // theme.
        return q_2.e(language.hashCode() * 31, 31, accentIcon) + theme.hashCode();
    }

    @Override
    public String toString() {
        return "Settings(language=" + language + ", accentIcon=" + accentIcon + ", theme=" + theme + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new $serializer();
            $stable = 8;
            // Element order fixes the indexes: language 0, accentIcon 1, theme 2.
            O_2 generated = new O_2("pm.zappy.list.core.Settings", INSTANCE, 3);
            generated.m("language", true);
            generated.m("accentIcon", true);
            generated.m("theme", true);
            descriptor = generated;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Settings) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Z_2 sharedThemeSerializer = Z_2.a;
            // One Z_2.a instance serves both string elements, language and theme, with f_2.a for
            // the boolean at index 1.
            return new KSerializer[]{sharedThemeSerializer, f_2.a, sharedThemeSerializer};
        }

        @Override
        public final Settings deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            a_2 composite = new a_2(decoder.beginStructure(descriptor));
            // Unread fields keep null or false here; the bits in next make the constructor replace
            // them with defaults.
            String language = null;
            String theme = null;
            int next = 0;
            // Despite its name, language0 holds accentIcon (element 1, read with composite.g). It
            // is passed as the last constructor argument, which is accentIcon.
            boolean language0 = false;
            boolean decoding = true;
            while (decoding) {
                int i = composite.t(descriptor);
                if (i != -1) {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new kotlinx.serialization.UnknownFieldException(i);
                            }
                            // theme uses the same composite.n call as language, differing only in
                            // index 2 and bit 4.
                            theme = composite.n(descriptor, 2);
                            next |= 4;
                            continue;
                        }
                        language0 = composite.g(descriptor, 1);
                        next |= 2;
                        continue;
                    }
                    language = composite.n(descriptor, 0);
                    next |= 1;
                    continue;
                }
                decoding = false;
            }
            composite.b(descriptor);
            // Argument order is next, language, theme, accentIcon, matching the seen constructor
            // rather than descriptor order.
            return new Settings(next, language, theme, language0);
        }

        public final void serialize(Encoder encoder, Settings value) {
            k_2.e(encoder, "encoder");
            k_2.e(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            b_2 composite = new b_2(encoder.beginStructure(descriptor));
            // Default values are only written when the format asks for them.
            if (composite.w(descriptor) || !k_2.a(value.language, "auto")) {
                composite.z(descriptor, 0, value.language);
            }
            // accentIcon is written only when true, since false is its default.
            if (composite.w(descriptor) || value.accentIcon) {
                composite.x(descriptor, 1, value.accentIcon);
            }
            // Example: with language "auto", accentIcon false, theme "dark" and w false, only
            // index 2 is written. Reading it back sets next = 4, and the constructor restores the
            // other two defaults.
            if (composite.w(descriptor) || !k_2.a(value.theme, "auto")) {
                composite.z(descriptor, 2, value.theme);
            }
            composite.b(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        private $serializer() {}
    }
}
