// Stands in for kotlinx-coroutines-play-services (kotlinx.coroutines.tasks.await), not on the class path: suspends
// until the Play Services task stand-in completes, then returns its result or throws its exception.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    if (isComplete) {
        exception?.let { throw it }
        return result
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener {
            val error = exception
            if (error != null) cont.resumeWithException(error) else cont.resume(result)
        }
    }
}
