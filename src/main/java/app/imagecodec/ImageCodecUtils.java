/*
 * Subclass of h0.c_2 that adds no members of its own.
 */
package app.imagecodec;

public final class ImageCodecUtils extends h0.c_2 {
}
