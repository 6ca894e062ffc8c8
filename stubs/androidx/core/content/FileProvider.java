// Stand-in for androidx.core.content.FileProvider (androidx core, not in the build): only the static
// getUriForFile the app calls, giving a content URI of the authority with the file's name.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(file.getName()).build();
    }
}
