/*
 * Three policy values; DecoderFactory hands the chosen one to each SourceDecoder.
 */
package app.imagecodec;

public enum DecodePolicy {
   IGNORE,
   RESPECT_PERFORMANCE,
   RESPECT_ALL;
}
