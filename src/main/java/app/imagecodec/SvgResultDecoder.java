/*
 * Keeps a source, options and an allowSvg flag. decode wraps a J1.j_2 block built over this
 * decoder in an X_2 and passes it, z2.i_2.d and the caller's continuation to w_2.D, returning what
 * that call returns. The continuation must be a B2.c_2, or the cast throws.
 */
package app.imagecodec;

import U2.X_2;
import U2.w_2;

public final class SvgResultDecoder implements ResultDecoder {
   public final SourceResult source;
   public final S1.m_2 options;
   public final boolean allowSvg;

   public SvgResultDecoder(SourceResult source, S1.m_2 options, boolean allowSvg) {
      this.source = source;
      this.options = options;
      this.allowSvg = allowSvg;
   }

   @Override
   public Object decode(kotlin.coroutines.Continuation cont) {
      J1.j_2 block = new J1.j_2(2, this);
      B2.c_2 continuation = (B2.c_2)cont;
      return w_2.D(z2.i_2.d, new X_2(block, null), continuation);
   }
}
