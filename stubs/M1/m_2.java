// Stands in for Coil's fetch.SourceResult (what a fetcher hands to Decoder.Factory.create) under its obfuscated name
// M1.m_2: a = source (the in-tree app.imagecodec.SourceResult, Coil's ImageSource), b = mimeType.
package M1;

public final class m_2 {
    public final app.imagecodec.SourceResult a;
    public final String b;

    public m_2(app.imagecodec.SourceResult source, String mimeType) {
        this.a = source;
        this.b = mimeType;
    }
}
