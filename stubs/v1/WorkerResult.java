// Stands in for androidx.work.ListenableWorker.Result.Success (what Result.success() returns) under the invented name
// v1.WorkerResult.
package v1;

public final class WorkerResult extends androidx.work.ListenableWorker.Result.Success {
}
