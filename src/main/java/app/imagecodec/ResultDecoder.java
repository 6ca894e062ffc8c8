/*
 * Decoders expose a single method taking a coroutine continuation.
 */
package app.imagecodec;

public interface ResultDecoder {
   Object decode(kotlin.coroutines.Continuation cont);
}
