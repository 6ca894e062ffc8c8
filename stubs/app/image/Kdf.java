// Stands in for Coil's RealImageLoader under the name app.image.Kdf (app.image.LoaderExceptionHandler holds one,
// app.image.LoaderContinuation resumes its execute): a thin subtype of the stand-in I1.l_2. execute is Coil's request
// pipeline, which no file holds and the stand-in loader does without, so calling it fails.
package app.image;

public class Kdf extends I1.l_2 {
    /** execute(request, type) with its continuation */
    public static Object execute(Kdf loader, request.ImageRequest request, int type,
            kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("Coil's RealImageLoader.execute is not available in this build");
    }
}
