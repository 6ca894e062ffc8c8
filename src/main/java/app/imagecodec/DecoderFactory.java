/*
 * Builds one c3.i_2 pool from the worker count at construction and shares it, with the policy,
 * across every SourceDecoder it creates from a result's source and options.
 */
package app.imagecodec;

public final class DecoderFactory implements DecoderFactoryApi {
   public final DecodePolicy mode;
   public final c3.i_2 pool;

   public DecoderFactory(int numWorkers, DecodePolicy mode) {
      this.mode = mode;
      int ignored = c3.j_2.a;
      this.pool = new c3.i_2(numWorkers, 0);
   }

   public boolean equals(Object other) {
      // Any two DecoderFactory instances are equal, whatever their policy or worker count,
      // matching the class-based hashCode.
      return other instanceof DecoderFactory;
   }

   public int hashCode() {
      return DecoderFactory.class.hashCode();
   }

   @Override
   public ResultDecoder createDecoder(M1.m_2 result, S1.m_2 options) {
      return new SourceDecoder(result.a, options, this.pool, this.mode);
   }
}
