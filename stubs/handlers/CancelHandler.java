// Stands in for the merged cancellation lambda { call.cancel() } that is passed to invokeOnCancellation
// (handlers.CancelHandler): ctor(kind, call); invoking it cancels the OkHttp call.
package handlers;

public final class CancelHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    private final okhttp3.Call call;

    public CancelHandler(int kind, okhttp3.Call call) {
        this.call = call;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        call.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
