/*
 * Converts one input value per call, with kind choosing how: 0 wraps a byte array in a ByteBuffer,
 * 1 turns a Uri into a File or null, 2 returns the h field of an m3.p_2, 3 turns a resource id
 * into an android.resource Uri, 4 rewrites a named android.resource Uri to a numeric one, and any
 * other kind parses a String into a Uri. Apart from kind the object holds no state, so one
 * instance can serve every input of its kind. The caller must pass data of the type its kind casts
 * to.
 */
package app.image.uri;

import J2.k_2;

import R2.p_2;

import S1.m_2;

import V1.e;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import w2.l_2;

/** Maps input data to the form it is loaded from; {@link #kind} selects the conversion. */
public final class UriDataMapper {
    public final int kind;

    public UriDataMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Only kinds 3 and 4 read options. A wrong data type fails with ClassCastException, which,
     * like every throwable from the branches, leaves through rethrow unchanged.
     */
    public final Object map(Object data, m_2 options) {
        try {
            switch (this.kind) {
                case 0:
                    return ByteBuffer.wrap((byte[]) data);
                case 1:
                    {
                        // A non-asset Uri with a "file" scheme or none and an absolute path becomes a File.
                        Uri uri = (Uri) data;
                        boolean isAsset = e.c(uri);
                        File file = null;
                        if (!isAsset) {
                            String scheme = uri.getScheme();
                            if (scheme == null || scheme.equals("file")) {
                                String path = uri.getPath();
                                if (p_2.W0(path == null ? "" : path, '/')
                                        && l_2.Z(uri.getPathSegments()) != null) {
                                    if (k_2.a(uri.getScheme(), "file")) {
                                        String filePath = uri.getPath();
                                        if (filePath != null) {
                                            file = new File(filePath);
                                        }
                                    } else {
                                        file = new File(uri.toString());
                                    }
                                }
                            }
                        }
                        return file;
                    }
                case 2:
                    return ((m3.p_2) data).h;
                case 3:
                    {
                        // A resource id becomes an android.resource Uri, or null when no such resource exists.
                        Context context = options.a;
                        int resId = ((Number) data).intValue();
                        try {
                            // A missing id shows up either as a null entry name or as
                            // NotFoundException, and both cases return null rather than a Uri to a
                            // resource that does not exist.
                            if (context.getResources().getResourceEntryName(resId) == null) {
                                return null;
                            }
                        } catch (Resources.NotFoundException ignored) {
                            return null;
                        }
                        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                    }
                case 4:
                    {
                        // An android.resource Uri naming type and entry is resolved to its numeric id.
                        Uri uri = (Uri) data;
                        if (k_2.a(uri.getScheme(), "android.resource")) {
                            String authority = uri.getAuthority();
                            if (authority != null && !p_2.K0(authority)
                                    && uri.getPathSegments().size() == 2) {
                                String packageName = uri.getAuthority();
                                if (packageName == null) {
                                    packageName = "";
                                }
                                Resources resources = options.a.getPackageManager()
                                        .getResourcesForApplication(packageName);
                                List<String> pathSegments = uri.getPathSegments();
                                String type = pathSegments.get(0);
                                int identifier = resources.getIdentifier(pathSegments.get(1), type, packageName);
                                // getIdentifier returns 0 when nothing matches, so an unknown name
                                // throws instead of producing a Uri ending in /0.
                                if (identifier == 0) {
                                    String message = "Invalid android.resource URI: " + uri;
                                    throw new IllegalStateException(message);
                                }
                                return Uri.parse("android.resource://" + packageName + "/" + identifier);
                            }
                        }
                        return null;
                    }
                default:
                    return Uri.parse((String) data);
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getResourcesForApplication declares, escape
            // through here unwrapped even though map declares none.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
