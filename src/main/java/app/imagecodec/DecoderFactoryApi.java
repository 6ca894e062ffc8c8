/*
 * Maps a result and options to a ResultDecoder, or null to decline.
 */
package app.imagecodec;

public interface DecoderFactoryApi {
   ResultDecoder createDecoder(M1.m_2 result, S1.m_2 options);
}
