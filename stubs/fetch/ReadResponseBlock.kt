// Stand-in for the suspend block under the name fetch.ReadResponseBlock(response, continuation) that reads a
// finished OkHttp response off the caller's thread: the response and its body text, as a pair.
package fetch

import kotlinx.coroutines.CoroutineScope
import okhttp3.Response

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ReadResponseBlock(response: Response, continuation: Any?): suspend CoroutineScope.() -> Pair<*, *> = {
    response.use { Pair(it, it.body?.string()) }
}
