// The app's suspending OkHttp calls, as AppUpdater imports them (the same two helpers stand in BaseEncoder's
// companion as awaitResponse and fetch, whose file also holds Compose code).
package E1

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Enqueues the call and suspends until its response; cancelling the coroutine cancels the call. */
suspend fun fetch(client: OkHttpClient, request: Request): Response =
    suspendCancellableCoroutine { continuation ->
        val call = client.newCall(request)
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) = continuation.resume(response) { response.close() }
        })
    }

/** The response and its whole body as text, read on Dispatchers.IO; the response is closed. */
suspend fun fetchWithBody(client: OkHttpClient, request: Request): Pair<Response, String> {
    val response = fetch(client, request)
    return response.use { withContext(Dispatchers.IO) { it to (it.body?.string() ?: "") } }
}
