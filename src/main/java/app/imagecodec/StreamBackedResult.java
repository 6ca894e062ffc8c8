/*
 * Returns the source and result given at construction through the base getters. Both getSource and
 * close lock the instance; after close, getSource throws IllegalStateException, and close passes a
 * non-null source to V1.e.a.
 */
package app.imagecodec;

import A3.x_2;

public final class StreamBackedResult extends SourceResult {
   public final h0.c_2 result;
   public boolean closed;
   public final A3.m_2 source;

   public StreamBackedResult(A3.m_2 source, h0.c_2 result) {
      this.result = result;
      this.source = source;
   }

   public h0.c_2 getResult() {
      return this.result;
   }

   public synchronized A3.m_2 getSource() {
      if (this.closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         A3.m_2 current = this.source;
         // A null source never yields a value here; this branch always ends by throwing.
         if (current == null) {
            x_2 fallback = A3.q_2.a;
            J2.k_2.b(null);
            fallback.i(null);
            throw null;
         } else {
            return current;
         }
      }
   }

   public synchronized void close() {
      this.closed = true;
      A3.m_2 current = this.source;
      if (current != null) {
         V1.e.a(current);
      }

   }
}
