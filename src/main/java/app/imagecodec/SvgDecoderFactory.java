/*
 * Decides whether a result holds SVG, returning an SvgResultDecoder if so and null otherwise. A
 * result with the image/svg+xml MIME type is accepted at once; any other must pass the "<" check
 * at offset 0 and then the "<svg" search inside the first 1024 bytes. The enabled flag is set to
 * true by the only constructor, decides equality and hashing, and is passed to each decoder.
 */
package app.imagecodec;

public final class SvgDecoderFactory implements DecoderFactoryApi {
   public final boolean enabled;

   public SvgDecoderFactory() {
      this.enabled = true;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof SvgDecoderFactory ? this.enabled == ((SvgDecoderFactory)other).enabled : false;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.enabled);
   }

   @Override
   public ResultDecoder createDecoder(M1.m_2 result, S1.m_2 options) {
      boolean isSvgMime = J2.k_2.a(result.b, "image/svg+xml");
      SourceResult source = result.a;
      if (!isSvgMime) {
         // Without an SVG MIME type, look for "<svg" within the first 1024 bytes.
         A3.m_2 buffered = source.getSource();
         if (!buffered.e(0L, SvgSniffing.tagStart)) {
            return null;
         }
         A3.n_2 marker = SvgSniffing.svgMarker;
         byte[] markerBytes = marker.d;
         // An empty marker has no first byte to search from, so it is rejected with
         // IllegalArgumentException.
         if (markerBytes.length <= 0) {
            throw new IllegalArgumentException("bytes is empty");
         }
         byte first = markerBytes[0];
         // Last start offset the search may reach; with a four-byte marker this is 1024 - 4 =
         // 1020.
         long limit = 1024L - markerBytes.length;
         long from = 0L;
         long index;
         while (true) {
            if (from >= limit) {
               index = -1L;
               break;
            }
            // A -1 from g, or a position that e accepts for the full marker, ends the loop;
            // otherwise searching resumes one byte after that position, so each candidate is tried
            // only once.
            index = buffered.g(first, from, limit);
            if (index == -1L || buffered.e(index, marker)) {
               break;
            }
            from = 1L + index;
         }
         // Reaching the limit also leaves -1, so a marker starting past it counts as no match.
         if (index == -1L) {
            return null;
         }
      }

      return new SvgResultDecoder(source, options, this.enabled);
   }
}
