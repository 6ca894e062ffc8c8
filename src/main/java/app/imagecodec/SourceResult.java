/*
 * Closeable base pairing a result with a source; the default close passes getSource() to n3.b_2.d.
 */
package app.imagecodec;

import java.io.Closeable;

public abstract class SourceResult implements Closeable {
   public void close() {
      n3.b_2.d(((SourceResult)this).getSource());
   }

   public abstract h0.c_2 getResult();

   public abstract A3.m_2 getSource();
}
