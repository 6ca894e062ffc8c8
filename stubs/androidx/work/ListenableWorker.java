// Stands in for androidx.work.ListenableWorker (WorkManager, not on the class path): a worker built with (Context,
// WorkerParameters) whose startWork yields its Result (Success is v1.WorkerResult in the files). The stand-in
// WorkManager runs it on demand.
package androidx.work;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkerParameters getWorkerParameters() {
        return workerParams;
    }

    public abstract CompletableFuture<Result> startWork();

    public abstract static class Result {
        public static class Success extends Result {
            @Override
            public String toString() {
                return "Success";
            }
        }
    }
}
