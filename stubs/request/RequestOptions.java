// Stands in for Coil's request.Options under the name request.RequestOptions (app.image.LoaderContinuation): a thin
// subtype of the stand-in S1.m_2 (field a = context).
package request;

public class RequestOptions extends S1.m_2 {
    public RequestOptions(android.content.Context context) {
        super(context);
    }
}
