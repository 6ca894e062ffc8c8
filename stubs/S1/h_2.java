// Stands in for Coil's request.ImageRequest.Builder under its obfuscated name S1.h_2 (app.image.compose.
// ImageLoaderDefaults): ctor(context), c = data (its one caller sets it only to null; the stand-in request S1.i_2
// carries no data), a() = build(): a stand-in ImageRequest for that context.
package S1;

public final class h_2 {
    private final android.content.Context context;
    public Object c;

    public h_2(android.content.Context context) {
        this.context = context;
    }

    public i_2 a() {
        i_2 request = new i_2();
        request.a = context;
        return request;
    }
}
