// Stands in for Coil's request.Options under the name request.KeyMaterial (app.cache.uri.UriCacheKeyFactory), where
// the context is read as `context`; a thin subtype of S1.m_2 (same options, field a).
package request;

public class KeyMaterial extends S1.m_2 {
    public final android.content.Context context;

    public KeyMaterial(android.content.Context context) {
        super(context);
        this.context = context;
    }
}
