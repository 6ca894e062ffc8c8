/*
 * Immutable pair of a sample size and a strict flag; DEFAULT is sample size 0 with strict false.
 */
package app.imagecodec;

public final class DecodeOptions {
   public static final DecodeOptions DEFAULT;
   public final boolean strict;
   public final int sampleSize;

   public DecodeOptions(int sampleSize, boolean strict) {
      this.strict = strict;
      this.sampleSize = sampleSize;
   }

   static {
      DEFAULT = new DecodeOptions(0, false);
   }
}
