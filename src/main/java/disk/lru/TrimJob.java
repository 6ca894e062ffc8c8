/*
 * Coroutine body that trims a DiskLruCache and rewrites its journal once enough operations have
 * built up, all under the cache's lock and only while the cache is initialized and not closed.
 * Failures stay inside the job: a failed trim sets mostRecentTrimFailed, and a failed rewrite sets
 * mostRecentRebuildFailed and replaces the journal writer.
 */
package disk.lru;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;

import v2.y_2;

public final class TrimJob extends B2.j_2 implements I2.e {
  public final DiskLruCache cache;

  public TrimJob(DiskLruCache cache, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.cache = cache;
  }

  @Override
  public final Object f(Object arg0, Object arg1) {
    // Builds a fresh job bound to the given continuation and runs its body right away.
    return ((TrimJob) h((CoroutineScope) arg0, (kotlin.coroutines.Continuation) arg1)).j(y_2.a);
  }

  @Override
  public final kotlin.coroutines.Continuation h(Object obj, kotlin.coroutines.Continuation continuation) {
    return new TrimJob(cache, continuation);
  }

  @Override
  public final Object j(Object obj) {
    v2.a_2.e(obj);
    DiskLruCache cache = this.cache;
    synchronized (cache) {
      // A closed or uninitialized cache makes the job a no-op.
      if (cache.initialized && !cache.closed) {
        try {
          cache.trimToSize();
        } catch (IOException e) {
          cache.mostRecentTrimFailed = true;
        }
        try {
          // The journal is rebuilt once 2000 operations have passed since the last rewrite.
          if (cache.operationsSinceRewrite >= 2000) {
            cache.writeJournal();
          }
        } catch (IOException e) {
          cache.mostRecentRebuildFailed = true;
          cache.journalWriter = A3.b_2.b(new A3.h_2());
        }
      }
    }
    return y_2.a;
  }
}
