// Stands in for okhttp3.HttpUrl under its obfuscated name m3.p_2 (Coil's HttpUrl mapper, app.image.uri.UriDataMapper
// kind 2, reads field h): h = the url text of a real okhttp3.HttpUrl.
package m3;

public final class p_2 {
    public final String h;

    public p_2(okhttp3.HttpUrl url) {
        this.h = url.toString();
    }
}
