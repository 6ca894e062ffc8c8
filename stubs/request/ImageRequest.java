// Stands in for Coil's request.ImageRequest under the name request.ImageRequest (app.image.LoaderContinuation): a thin
// subtype of the stand-in S1.i_2.
package request;

public class ImageRequest extends S1.i_2 {
}
