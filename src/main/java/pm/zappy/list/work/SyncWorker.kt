/*
 * Runs in the background to bring the shared app object to a ready state, and returns the same
 * WorkerResult whether that step succeeds or throws.
 */
package pm.zappy.list.work

import global.Globals as SharedHelpers
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import v1.WorkerResult

class SyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): WorkerResult {
        return try {
            val app = SharedHelpers.app
            app.ensureReady()
            WorkerResult()
        } catch (e: Exception) {
            Log.w("Sync", "Synchronisation en arrière-plan", e)
            WorkerResult()
        }
    }
}
