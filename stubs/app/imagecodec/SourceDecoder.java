// Stands in for Coil's decode.BitmapFactoryDecoder under the name app.imagecodec.SourceDecoder, as the in-tree
// app.imagecodec.DecoderFactory (its Factory) builds it and app.imagecodec.ResumableDecodeTask resumes its decode.
// Coil is not on the class path and no file holds this decoder's body; the stand-in image loader (J1.t_2) shows images
// without it, so decoding through it fails.
package app.imagecodec;

public final class SourceDecoder implements ResultDecoder {
    public SourceDecoder(SourceResult source, S1.m_2 options, c3.i_2 parallelismLock, DecodePolicy exifOrientationPolicy) {
    }

    @Override
    public Object decode(kotlin.coroutines.Continuation cont) {
        throw new UnsupportedOperationException("Coil's BitmapFactoryDecoder is not available in this build");
    }
}
