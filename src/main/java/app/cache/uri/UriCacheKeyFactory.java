/*
 * Builds the cache key for a Uri. For the android.resource scheme it appends a dash and the
 * configuration's night-mode bits, so light and dark loads of one resource get different keys:
 * night bits of 32 give "<uri>-32". Every other scheme uses the bare URI string.
 */
package app.cache.uri;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import imaging.BitmapDefaults;
import kotlin.jvm.internal.Intrinsics;
import request.KeyMaterial;

public final class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public final String cacheKey(Object obj, KeyMaterial keyMaterial) {
        // obj must be a Uri, because any other type fails this cast with ClassCastException.
        Uri uri = (Uri) obj;
        String key;
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            String str = String.valueOf(uri);
            Configuration configuration = keyMaterial.context.getResources().getConfiguration();
            Bitmap.Config bitmapConfig = BitmapDefaults.defaultConfig;
            // Resource URIs also depend on the night-mode bits of the current configuration.
            key = str + "-" + (configuration.uiMode & 48);
        } else {
            key = uri.toString();
        }
        return key;
    }
}
