/*
 * Checks what a session keeps across a restart: restart builds a second AccountSession with a new
 * ListDatabase and DatabaseOpener on the same application, so only what was written to storage
 * carries over. One test restores local mode and a list through ActivityStartTask. The other
 * restores settings and pack sizes through restoreSession.
 */
package app.sync

import app.core.Localizer
import app.store.DatabaseOpener
import app.store.ListDatabase
import global.Globals
import kotlinx.coroutines.runBlocking
import main.ActivityStartTask
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pm.zappy.list.core.PackSetting
import standin.keystore.AndroidKeyStoreStandIn

/** The session as ListeApp builds it, restored at start, and its settings and pack sizes. */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    /**
     * A getter returning the Robolectric application, whose storage both sessions share.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app started again on the same storage: a new session, as ListeApp.onCreate makes it. */
    private fun restart() = AccountSession(app, ListDatabase(app), DatabaseOpener(app))

    @Test
    fun localModeIsRestoredAtStart() = runBlocking {
        val session = Globals.app
        // Before reset, start-up reports SignedOut.
        ActivityStartTask(session, null).invoke(this)
        assertEquals(AuthState.SignedOut, session.session())
        session.reset()
        val list = session.createRecord("Courses", "recurring")

        val next = restart()
        ActivityStartTask(next, null).invoke(this)
        // The restarted session comes up Ready and local-only, with the list created before the
        // restart.
        assertEquals(AuthState.Ready, next.session())
        assertEquals(true, next.isLocalOnly())
        assertEquals(listOf("Courses"), next.records.map { it.name })
        assertEquals(listOf(list.id), next.sortedLists.value.map { it.id })
    }

    @Test
    fun settingsAndPackSizesAreKeptAcrossARestart() = runBlocking {
        Globals.app.reset()
        Globals.app.applySettings { it.copy(language = "en", theme = "dark") }
        // Applying language "en" switches Localizer's current language at once, before any
        // restart.
        assertEquals("en", Localizer.currentLanguage().code)
        Globals.app.setItems(mapOf("eau" to PackSetting("eau", "pack", listOf(6), null)))

        val next = restart()
        // restoreSession alone is enough to read back the theme, the language and the pack size
        // list [6] for "eau".
        next.restoreSession()
        assertEquals("dark", next.settings().theme)
        assertEquals("en", next.settings().language)
        assertEquals(listOf(6), next.packSettings()["eau"]?.sizes)
    }
}
