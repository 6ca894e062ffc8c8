// Stands in for androidx.work.CoroutineWorker (WorkManager, not on the class path): startWork runs the suspending
// doWork on Dispatchers.Default, as the real one does, and completes the returned future with its result.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): ListenableWorker.Result

    final override fun startWork(): CompletableFuture<ListenableWorker.Result> {
        val future = CompletableFuture<ListenableWorker.Result>()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                future.complete(doWork())
            } catch (error: Throwable) {
                future.completeExceptionally(error)
            }
        }
        return future
    }
}
