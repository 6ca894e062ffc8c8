/*
 * An h0.c_2 result carrying just one sample size.
 */
package app.imagecodec;

public final class SampleResult extends h0.c_2 {
   public final int sampleSize;

   public SampleResult(int sampleSize) {
      this.sampleSize = sampleSize;
   }
}
