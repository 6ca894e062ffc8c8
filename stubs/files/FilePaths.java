// Stands in for kotlin.io.FilesKt under the name files.FilePaths: resolve(file, relative).
package files;

import java.io.File;

public final class FilePaths {
    private FilePaths() {}

    public static File resolve(File file, String relative) {
        return kotlin.io.FilesKt.resolve(file, relative);
    }
}
