package app.sync

import app.core.Localizer
import app.store.DatabaseOpener
import app.store.ListDatabase
import global.Globals
import kotlinx.coroutines.runBlocking
import main.ActivityStartTask
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.keystore.AndroidKeyStoreStandIn

/** The session as ListeApp builds it, restored at start, and its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionStartTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The model as ListeApp.onCreate sets it up (until ListeApp is in the build). */
    private fun startModel() {
        val app = RuntimeEnvironment.getApplication()
        Globals.db = ListDatabase(app)
        Globals.app = AccountSession(app, Globals.db, DatabaseOpener(app))
    }

    @Before
    fun start() = startModel()

    /** The app started again on the same storage: a new session, as ListeApp.onCreate makes it. */
    private fun restart() = AccountSession(app, ListDatabase(app), DatabaseOpener(app))

    @Test
    fun localModeIsRestoredAtStart() = runBlocking {
        val session = Globals.app
        ActivityStartTask(session, null).invoke(this)
        assertEquals(AuthState.SignedOut, session.session())
        session.reset()
        val list = session.createRecord("Courses", "recurring")

        val next = restart()
        ActivityStartTask(next, null).invoke(this)
        assertEquals(AuthState.Ready, next.session())
        assertEquals(true, next.isLocalOnly())
        assertEquals(listOf("Courses"), next.records.map { it.name })
        assertEquals(listOf(list.id), next.sortedLists.value.map { it.id })
    }

    @Test
    fun settingsChangeIsKeptAcrossARestart() = runBlocking {
        Globals.app.applySettings { it.copy(language = "en", theme = "dark") }
        assertEquals("en", Localizer.currentLanguage().code)

        val next = restart()
        next.restoreSession()
        assertEquals("dark", next.settings().theme)
        assertEquals("en", next.settings().language)
    }
}
