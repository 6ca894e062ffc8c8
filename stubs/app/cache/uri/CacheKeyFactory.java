// Stands in for Coil's key.Keyer under the name app.cache.uri.CacheKeyFactory (member cacheKey(data, options)): a thin
// subtype of the stand-in coil.key.Keyer whose key(data, options) is cacheKey.
package app.cache.uri;

public interface CacheKeyFactory extends coil.key.Keyer<Object> {
    String cacheKey(Object data, request.KeyMaterial options);

    @Override
    default String key(Object data, coil.request.Options options) {
        return cacheKey(data, (request.KeyMaterial) options);
    }
}
