/*
 * Keeps the decoder, two saved locals and a resume label; on resume, j stores the result, sets the
 * top bit of label, and calls decode again with this same object.
 */
package app.imagecodec;

// Continuation state for SourceDecoder.decode.
public final class ResumableDecodeTask extends B2.c_2 {
   public Object L$0;
   public c3.i_2 L$1;
   public Object result;
   public int label;
   public final SourceDecoder this$0;

   public ResumableDecodeTask(SourceDecoder decoder, B2.c_2 completion) {
      super(completion);
      this.this$0 = decoder;
   }

   @Override
   public final Object j(Object result) {
      this.label |= Integer.MIN_VALUE;
      this.result = result;
      return this.this$0.decode(this);
   }
}
