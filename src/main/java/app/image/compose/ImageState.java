/*
 * Base type of the image states; LoadingState, SuccessState and ErrorState each return their
 * stored painter from getPainter.
 */
package app.image.compose;

public abstract class ImageState {
    public abstract d0.b_2 getPainter();
}
