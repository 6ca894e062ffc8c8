/*
 * Holds the "<svg" and "<" markers that SvgDecoderFactory checks against a source.
 */
package app.imagecodec;

public abstract class SvgSniffing {
   public static final A3.n_2 svgMarker;
   public static final A3.n_2 tagStart;

   static {
      A3.n_2 ignored = A3.n_2.g;
      svgMarker = A3.c_2.q("<svg");
      tagStart = A3.c_2.q("<");
   }
}
