// Stands in for kotlin.io.FilesKt under its obfuscated name G2.a_2: l0 = readText(file) (UTF-8),
// m0 = resolve(file, relative).
package G2;

import java.io.File;

public final class a_2 {
    private a_2() {}

    /** readText(file) */
    public static String l0(File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** resolve(file, relative) */
    public static File m0(File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }
}
