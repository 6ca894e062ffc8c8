// Stand-in for the OkHttp coroutine bridge's ContinuationCallback under the name fetch.ResponseCallback: an
// okhttp3.Callback that resumes the waiting coroutine with the response or the failure.
package fetch

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResponseCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }
}
