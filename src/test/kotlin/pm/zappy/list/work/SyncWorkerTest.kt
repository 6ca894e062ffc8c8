/*
 * Checks that SyncWorker, started directly in a fresh Robolectric process where the global session
 * is still loading, restores that session and finishes with a success result. The class-level
 * setup installs the keystore replacement once, before any test runs. The test then pumps the main
 * looper until the worker's future completes.
 */
package pm.zappy.list.work

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.sync.AuthState
import global.Globals
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class SyncWorkerTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /** Background sync: the hourly worker, run in a process whose session has not loaded yet, restores it first;
     *  it always ends in success. */
    @Test
    fun workerRestoresTheSessionAndSucceeds() {
        assertEquals(AuthState.Loading, Globals.app.session())
        val result = SyncWorker(RuntimeEnvironment.getApplication(), WorkerParameters(UUID.randomUUID())).startWork()
        // Polls at most 2000 times with 10 ms sleeps, about 20 s in all, and idles the main looper
        // on each pass. return@repeat only skips the rest of that pass, so once the future is done
        // the remaining passes do nothing.
        repeat(2000) {
            if (result.isDone) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The worker returns an instance of a concrete subclass of Result.Success, so the test
        // compares the superclass of the result's class.
        assertEquals(ListenableWorker.Result.Success::class.java, result.get().javaClass.superclass)
        assertNotEquals(AuthState.Loading, Globals.app.session())
    }
}
