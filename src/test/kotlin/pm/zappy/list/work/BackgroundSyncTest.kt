package pm.zappy.list.work

import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import app.sync.AuthState
import app.ui2.ScreensDriver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sync while the app is visible and in the background, from the app's start (signed in through the screens). */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest : ScreensDriver() {
    @Before
    fun signedIn() {
        signIn("erin${System.nanoTime()}.test")
        passphrase("xq7Vm-Pz4Lw-Rt9Kd-Hn2Bc-Yf8J", create = true)
        until { model.session() == AuthState.Ready && model.lastSyncTime != 0L && !model.pendingState.value }
        settle(1000)
    }

    /** Lets 30 s pass on the app's clock. */
    private fun thirtySeconds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        settle()
    }

    /** While the app is visible a sync pass runs every 30 s; in the background none does. */
    @Test
    fun pollsOnlyWhileVisible() {
        model.lastSyncTime = 0L
        thirtySeconds()
        until { model.lastSyncTime != 0L }

        controller.pause().stop()
        model.lastSyncTime = 0L
        thirtySeconds()
        thirtySeconds()
        assertEquals(0L, model.lastSyncTime)
        controller.start().resume()
    }

    /** Signed in, the hourly sync work is enqueued (network required); run, it syncs and succeeds. */
    @Test
    fun hourlyWorkIsEnqueuedAndRuns() {
        val work = WorkManager.getInstance(context)
        val request = work.enqueued().getValue("sync")
        assertEquals(listOf(3_600_000L, NetworkType.CONNECTED), listOf(request.intervalMillis, request.constraints.requiredNetworkType))
        model.lastSyncTime = 0L
        val result = work.runWork("sync")
        until { result.isDone }
        assertEquals(ListenableWorker.Result.Success::class.java, result.get().javaClass.superclass)
        assertNotEquals(0L, model.lastSyncTime)
    }
}
