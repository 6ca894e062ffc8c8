package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeTree
import app.core.SessionStatus
import app.persistent.BackStack
import app.sync.AuthState
import global.Globals
import net.HostsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer

/**
 * The app from its start (ListeApp, then MainActivity) against the local server stand-in, driven through the
 * screen tree as a user would: signing in, the passphrase, the share sheet and the join link.
 */
abstract class ScreensDriver {
    companion object {
        lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun host() {
            server = StandInServer().start()
            System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
            AndroidKeyStoreStandIn.install()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty(HostsInterceptor.SETTING)
            server.stop()
        }
    }

    protected lateinit var controller: ActivityController<Activity>
    protected val context: Context get() = RuntimeEnvironment.getApplication()
    protected val model get() = Globals.app

    @Before
    fun launch() {
        // The back stack is process-wide; each test starts the app anew.
        BackStack.main.reset()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(context.packageManager.getActivityInfo(launch.component!!, 0).targetActivity) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        until { model.session() == AuthState.SignedOut }
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** The sign-in form, then the browser's visit to the authorization page, whose redirect comes back to the app. */
    protected fun signIn(handle: String) {
        ComposeTree.type(tr("share.handlePlaceholder"), handle)
        settle()
        ComposeTree.click(tr("login.submit"))
        authorize()
        until { model.session() == AuthState.NeedKey }
    }

    /** The browser's visit to the authorization page the app opened, whose redirect comes back to the app. */
    protected fun authorize() {
        val page = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).build()
        val back = http.newCall(Request.Builder().url(page.data.toString()).build()).execute().use { it.header("Location")!! }
        open(back)
    }

    /** Types the passphrase (twice on the create form) and submits it. */
    protected fun passphrase(text: String, create: Boolean) {
        ComposeTree.type(tr("passphrase.label"), text)
        if (create) ComposeTree.type(tr("passphrase.again"), text)
        settle()
        ComposeTree.click(tr(if (create) "passphrase.create" else "passphrase.unlock"))
        settle(1000)
    }

    /** A button of the settings page (the account tab, the last "Account" of the tree), confirmed in the dialog it opens when [confirm]. */
    protected fun settings(label: String, confirm: Boolean) {
        until { ComposeTree.findAll(tr("nav.account")).lastOrNull() }.click()
        settle()
        ComposeTree.click(tr(label))
        settle()
        if (confirm) {
            ComposeTree.findAll(tr(label)).last().click()
            settle()
        }
    }

    protected fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, controller.get().javaClass))
        settle()
    }

    protected fun tr(key: String, vararg args: Pair<String, Any?>) = app.i18n.tr(key, *args)

    protected fun shown(text: String): LayoutNode? = ComposeTree.find(text)

    /** Lets the app work until [check] gives a value (at most 20 s). */
    protected fun <T : Any> until(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            settle(100)
            val value = check()
            if (value != null && value != false) return value
            check(System.currentTimeMillis() < end) { "timed out\n" + ComposeTree.print() }
        }
    }

    /** Lets the app work for [ms], its clock going on as the real one (its delays on the main thread run). */
    protected fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ComposeTree.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : ScreensDriver() {
    private val first = "xq7Vm-Pz4Lw-Rt9Kd-Hn2Bc-Yf8J"
    private val second = "Lb3Qs-Wn8Tr-Ke5Zx-Cu1Pm-Dg6H"

    /** Sign-in through the form and the callback; a first passphrase (checked for strength and repetition); lock and unlock. */
    @Test
    fun signInCreatePassphraseLockAndUnlock() {
        signIn("carol.test")
        val did = server.pds.find("carol.test")!!.did
        // no key record on the PDS yet: the create form
        assertNotNull(shown(tr("passphrase.createText").replace("**", "")))
        // a short passphrase is refused with its reason, a different repetition too
        ComposeTree.type(tr("passphrase.label"), "short")
        settle()
        assertNotNull(shown(tr("passphrase.reason.short", "n" to 24, "count" to 5)))
        ComposeTree.type(tr("passphrase.label"), first)
        ComposeTree.type(tr("passphrase.again"), first + "x")
        ComposeTree.click(tr("passphrase.create"))
        settle()
        assertNotNull(shown(tr("passphrase.mismatch")))
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        assertTrue(server.pds.records(did, "pm.zappy.list.key").containsKey("self"))

        settings("settings.lock", confirm = true)
        until { model.session() == AuthState.NeedKey }
        passphrase(second, create = false)
        until { shown(tr("passphrase.wrong")) }
        assertEquals(AuthState.NeedKey, model.session())
        passphrase(first, create = false)
        until { model.session() == AuthState.Ready }
    }

    /** A forgotten passphrase: starting again (confirmed) erases the account's data on the PDS and signs out; signed in again, a new passphrase is created. */
    @Test
    fun forgottenPassphraseStartsAgain() {
        signIn("erin.test")
        val did = server.pds.find("erin.test")!!.did
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        settings("settings.lock", confirm = true)
        until { model.session() == AuthState.NeedKey }
        ComposeTree.click(tr("passphrase.forgotButton"))
        settle()
        ComposeTree.findAll(tr("passphrase.forgotButton")).last().click()
        until { model.session() == AuthState.SignedOut }
        assertTrue(server.pds.records(did, "pm.zappy.list.key").isEmpty())
        signIn("erin.test")
        assertNotNull(shown(tr("passphrase.createText").replace("**", "")))
    }

    /** The server refuses the refresh token: the account card offers to sign in again, which signs the same account in again. */
    @Test
    fun expiredSessionReconnects() {
        signIn("frank.test")
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        settings("settings.sync", confirm = false)
        assertNull(shown(tr("settings.reauthExpired")))
        server.oauth.expireSessions()
        ComposeTree.click(tr("settings.sync"))
        until { shown(tr("settings.reauthExpired")) }
        ComposeTree.click(tr("settings.reconnect"))
        authorize()
        until { shown(tr("settings.reauthExpired")) == null }
        assertEquals(AuthState.Ready, model.session())
        assertEquals(server.pds.find("frank.test")!!.did, model.status)
    }

    /** Changing the passphrase re-encrypts the data under the new key: the rekey screen shows its step and waits while
     *  the PDS fails, then runs to its end; then sign-out. */
    @Test
    fun changePassphraseThenSignOut() {
        signIn("dave.test")
        val did = server.pds.find("dave.test")!!.did
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        val before = server.pds.records(did, "pm.zappy.list.key")["self"]

        settings("passphrase.change.button", confirm = false)
        ComposeTree.type(tr("passphrase.change.current"), first)
        ComposeTree.type(tr("passphrase.change.next"), first)
        ComposeTree.type(tr("passphrase.change.again"), first)
        ComposeTree.click(tr("passphrase.change.submit"))
        settle()
        assertNotNull(shown(tr("passphrase.change.same")))
        ComposeTree.type(tr("passphrase.change.next"), second)
        ComposeTree.type(tr("passphrase.change.again"), second)
        server.failNext += "/xrpc/com.lormerel.repo.putRecord"
        ComposeTree.click(tr("passphrase.change.submit"))
        until { shown(tr("passphrase.rekey.waiting")) }
        assertEquals(AuthState.Rekey, model.session())
        assertNotNull(shown(tr("passphrase.rekey.prepare")))
        assertNull(shown(tr("passphrase.rekey.resumed")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        until { shown(tr("passphrase.rekey.done")) }
        assertEquals(AuthState.Ready, model.session())
        assertNotEquals(before, server.pds.records(did, "pm.zappy.list.key")["self"])

        settings("settings.lock", confirm = true)
        until { model.session() == AuthState.NeedKey }
        passphrase(first, create = false)
        until { shown(tr("passphrase.wrong")) }
        passphrase(second, create = false)
        until { model.session() == AuthState.Ready }

        settings("settings.signOut", confirm = true)
        until { model.session() == AuthState.SignedOut }
        assertNotNull(ComposeTree.field(tr("share.handlePlaceholder")))
        assertNull(model.keyStore2.getSecretText("oauth.session"))
    }

    /** Erase data: the erase word typed (Cancel beside it), then everything goes from the PDS and the app signs out. */
    @Test
    fun eraseDataSignsOut() {
        signIn("heidi.test")
        val did = server.pds.find("heidi.test")!!.did
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        settings("settings.eraseButton", confirm = false)
        assertNotNull(shown(tr("common.cancel")))
        ComposeTree.type(tr("settings.eraseConfirmBefore") + tr("settings.eraseWord") + tr("settings.eraseConfirmAfter"), "erase")
        settle()
        ComposeTree.click(tr("settings.eraseAll"))
        until { model.session() == AuthState.SignedOut }
        assertTrue(server.pds.records(did, "pm.zappy.list.key").isEmpty())
    }

    /** The PDS stops: the periodic check shows it on the account tab; started again, Try again checks at once and it goes. */
    @Test
    fun unreachablePdsComesAndGoes() {
        signIn("ivan.test")
        passphrase(first, create = true)
        until { model.session() == AuthState.Ready }
        until { ComposeTree.findAll(tr("nav.account")).lastOrNull() }.click()
        server.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        until { ComposeTree.nodes().any { it.text?.startsWith(tr("app.pdsUnreachable", "error" to "")) == true } }
        server.start()
        System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
        ComposeTree.click(tr("pds.retry"))
        until { shown(tr("pds.retry")) == null }
        assertEquals(SessionStatus.Ok, model.authState.value)
    }
}

@RunWith(RobolectricTestRunner::class)
class ShareScreensTest : ScreensDriver() {
    private val alice = "Hv2Rk-Ty7Nq-Ws4Jm-Ze9Lc-Bx5P"
    private val bob = "Mf6Gd-Qa1Vp-Xs8Kt-Ru3Hy-Nc7W"

    /** The owner shares a list and invites by handle; the invitee joins through the /join link (removal: AccountSyncTest). */
    @Test
    fun shareAndJoin() {
        // bob has the app (his sharing identity is on his PDS) before he is invited
        signIn("bob.test")
        passphrase(bob, create = true)
        until { model.session() == AuthState.Ready }
        ComposeTree.click(tr("whatsNew.ok"))
        settings("settings.signOut", confirm = true)
        until { model.session() == AuthState.SignedOut }

        signIn("alice.test")
        passphrase(alice, create = true)
        until { model.session() == AuthState.Ready }
        ComposeTree.click(tr("nav.newList"))
        settle()
        ComposeTree.type(tr("newList.placeholder"), "Groceries")
        settle()
        ComposeTree.click(tr("newList.create"))
        settle()
        val list = model.records.single { it.name == "Groceries" }
        shareSheet("Groceries")
        ComposeTree.click(tr("share.convert"))
        until { model.itemsById[list.id]?.shared }
        ComposeTree.type(tr("share.handlePlaceholder"), "bob.test")
        settle()
        ComposeTree.click(tr("share.find"))
        until { shown(tr("share.confirmWho")) }
        ComposeTree.click(tr("share.createLink"))
        val link = until { ComposeTree.nodes().firstOrNull { it.text?.startsWith("https://share.example/join#") == true }?.text }
        ComposeTree.back()
        settle()
        ComposeTree.back()
        settle()
        settings("settings.signOut", confirm = true)
        until { model.session() == AuthState.SignedOut }

        signIn("bob.test")
        passphrase(bob, create = false)
        until { model.session() == AuthState.Ready }
        open(link)
        until { shown("Groceries") }
        ComposeTree.click(tr("share.join"))
        // the joined list's page replaces the join screen
        until { model.itemsById[list.id] != null && MainScreen.accounts.current() == ListPage(list.id) }
    }

    /** The list page's menu (the last button of its header), then its Share item. */
    private fun shareSheet(name: String) {
        ComposeTree.findAll(name).first { it.kind == "Text" }.getParent()!!.getChildren().last().click()
        settle()
        ComposeTree.click(tr("share.share"))
        settle()
    }
}
