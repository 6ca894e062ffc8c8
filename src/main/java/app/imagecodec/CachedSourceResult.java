/*
 * Holds a request, a body and an optional stream, and builds one buffered source from the body on
 * the first getSource call, returning that same object afterwards. Both methods lock the instance,
 * so concurrent first calls share a single buffered source. After close, getSource throws
 * IllegalStateException, and close passes the buffered source, if built, and the stream, if
 * present, to V1.e.a.
 */
package app.imagecodec;

import A3.B_2;
import A3.E_2;

import java.io.Closeable;

public final class CachedSourceResult extends SourceResult {
   public final B_2 request;
   public final A3.q_2 body;
   public final String path;
   public final Closeable stream;
   public boolean closed;
   public E_2 bufferedSource;

   public CachedSourceResult(B_2 request, A3.q_2 body, String path, Closeable stream) {
      this.request = request;
      this.body = body;
      this.path = path;
      this.stream = stream;
   }

   public h0.c_2 getResult() {
      // This result kind has no decoded result, so callers get null here every time.
      return null;
   }

   public synchronized A3.m_2 getSource() {
      if (this.closed) {
         throw new IllegalStateException("closed".toString());
      } else {
         E_2 buffered = this.bufferedSource;
         if (buffered == null) {
            buffered = A3.b_2.c(this.body.i(this.request));
            this.bufferedSource = buffered;
         }

         return buffered;
      }
   }

   public synchronized void close() {
      this.closed = true;
      E_2 buffered = this.bufferedSource;
      if (buffered != null) {
         V1.e.a(buffered);
      }

      Closeable closeable = this.stream;
      if (closeable != null) {
         V1.e.a(closeable);
      }

   }
}
