/*
 * Checks that SuspendAction and ListUpdateJob, cast to suspend function types, run under
 * kotlinx.coroutines dispatchers. The first test runs a block through withContext on
 * Dispatchers.IO and compares threads. The second launches the job on Dispatchers.Default and,
 * after join, inspects the collections it was given.
 */
package app.sync

import app.ui2.ListUpdateJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The app's decompiled Java suspend lambdas run under kotlinx.coroutines and the caller resumes with their result. */
class SuspendLambdaResumeTest {
    @Test
    fun javaSuspendLambdaRunsOnAnotherDispatcherAndResumesTheCaller() = runBlocking {
        val caller = Thread.currentThread()
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val block = SuspendAction({ Thread.currentThread() }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        val ranOn = withContext(Dispatchers.IO, block)
        // ranOn is the IO worker's thread. Once withContext returns, execution is back on
        // runBlocking's thread.
        assertNotEquals(caller, ranOn)
        assertEquals(caller, Thread.currentThread())
    }

    @Test
    fun obfuscatedSuspendLambdaIsCreatedAndInvokedByLaunch() = runBlocking {
        val ids = hashSetOf<Any>(1, 2, 4)
        val cache = O.g()
        val dropped = O.e()
        cache.b[1] = dropped
        cache.a[4] = "saved"
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val job = ListUpdateJob(ids, setOf(2, 3), cache, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        launch(Dispatchers.Default, block = job).join()
        // ids goes from {1, 2, 4} to {2, 3}: 1 and 4 are removed and 3 is added.
        assertEquals(setOf<Any>(2, 3), ids)
        assertFalse(dropped.b)
        assertFalse(cache.a.containsKey(4))
    }
}
