package app.imagecodec;

import A3.K_2;

/**
 * Wraps a source and keeps the failure thrown by r, so it can be inspected after the read has
 * failed.
 */
public final class ExceptionRecordingSource extends A3.s_2 {
   /**
    * Null until a read throws. Only the most recent failure is kept.
    */
   public Exception exception;

   public ExceptionRecordingSource(K_2 source) {
      super(source);
   }

   // Remembers the failure before passing it on to the caller.
   @Override
   public final long r(A3.k_2 sink, long byteCount) {
      try {
         return super.r(sink, byteCount);
      } catch (Exception exception) {
         this.exception = exception;
         throw exception;
      }
   }
}
