package app.net

import app.oauth.XrpcException
import java.io.IOException

/**
 * Whether a failed request is worth trying again later: no connection or a timeout, or an answer
 * that says the server is busy or failing (429, 5xx; 0 when none came).
 */
fun isRetryableError(e: Throwable): Boolean =
    e is IOException || (e is XrpcException && (e.status == 0 || e.status == 429 || e.status >= 500))
