/*
 * Wraps an input stream and passes every read, skip and close straight to it, while available()
 * reports a separate remaining count. That count starts at a large fixed value and only drops to
 * zero when one of the read methods sees end of stream (-1); skip and successful reads leave it
 * unchanged.
 */
package app.imagecodec;

import java.io.IOException;
import java.io.InputStream;

public final class BoundedInputStream extends InputStream {
   public final InputStream source;
   /**
    * Not reduced by bytes read, so available() stays at this value until a read returns -1.
    */
   public int remaining = 1073741824;

   public BoundedInputStream(InputStream source) {
      this.source = source;
   }

   public final int available() {
      return this.remaining;
   }

   public final void close() throws IOException {
      this.source.close();
   }

   public final int read() throws IOException {
      int b = this.source.read();
      if (b == -1) {
         this.remaining = 0;
      }

      return b;
   }

   public final int read(byte[] buf) throws IOException {
      int len = this.source.read(buf);
      if (len == -1) {
         this.remaining = 0;
      }

      return len;
   }

   public final int read(byte[] buf, int off, int len) throws IOException {
      int count = this.source.read(buf, off, len);
      if (count == -1) {
         this.remaining = 0;
      }

      return count;
   }

   public final long skip(long n) throws IOException {
      return this.source.skip(n);
   }
}
