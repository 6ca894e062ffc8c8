/*
 * Runs as a two-argument suspend lambda. invoke builds a fresh instance through create, carrying
 * over the response and target, and runs invokeSuspend right away, which completes without
 * suspending. Three nested try blocks close the output file, the body stream and the response on
 * every path, output first and response last. The result is the target File on success and null
 * when the response failed, had no body or the rename did not happen; exceptions propagate.
 */
package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Writes a successful response body to a ".part" file, then renames it to the target.
public final class DownloadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final okhttp3.Response response;
    public final File target;

    public DownloadFileCoroutine(okhttp3.Response httpResponse, File file, Continuation continuation) {
        super(2, continuation);
        this.response = httpResponse;
        this.target = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadFileCoroutine(this.response, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value this coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(obj);
        okhttp3.Response httpResponse = this.response;
        File file = this.target;
        Throwable responseFailure = null;
        try {
            // When the response is not successful, nothing is written and null is returned. The finally
            // below still closes the response.
            if (!httpResponse.isSuccessful()) {
                return null;
            }
            // The part file sits beside the target, so 'apps.json' is written as 'apps.json.part'
            // and a failed write never touches the target.
            File partFile = new File(file.getPath() + ".part");
            okhttp3.ResponseBody body = httpResponse.body();
            if (body == null) {
                // A null body also returns null, and the outer finally still closes the response.
                return null;
            }
            InputStream inputStream = body.byteStream();
            Throwable inputFailure = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(partFile);
                Throwable outputFailure = null;
                try {
                    L2.a_2.s(inputStream, fileOutputStream);
                } catch (Throwable copyError) {
                    outputFailure = copyError;
                    throw rethrow(copyError);
                } finally {
                    // closeFinally closes the stream. When a failure was recorded, it attaches any
                    // close error to that failure as suppressed instead of replacing it.
                    CloseableKt.closeFinally(fileOutputStream, outputFailure);
                }
            } catch (Throwable writeError) {
                inputFailure = writeError;
                throw rethrow(writeError);
            } finally {
                CloseableKt.closeFinally(inputStream, inputFailure);
            }
            if (!partFile.renameTo(file)) {
                // A failed rename deletes the partial file so none is left behind, and the caller
                // sees null.
                partFile.delete();
                return null;
            }
            return file;
        } catch (Throwable th) {
            // Recording the failure lets closing the response add to it rather than mask it.
            responseFailure = th;
            throw rethrow(th);
        } finally {
            CloseableKt.closeFinally(httpResponse, responseFailure);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
