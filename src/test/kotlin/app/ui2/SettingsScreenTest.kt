package app.ui2

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeTree
import app.core.Language
import app.core.Localizer
import app.sync.AuthState
import global.Globals
import java.io.File
import java.security.MessageDigest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import net.HostsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import pm.zappy.list.core.Settings
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer
import standin.wear.WearDevice

/**
 * The settings page (the account tab), from the app's start (ListeApp, then MainActivity) against the local
 * server stand-in, whose update and catalog hosts serve the files this test writes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        private val files = File(System.getProperty("java.io.tmpdir"), "settings-hosts-" + System.nanoTime())
        private lateinit var server: StandInServer

        @JvmStatic
        @BeforeClass
        fun host() {
            server = StandInServer(0, files).start()
            System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
            AndroidKeyStoreStandIn.install()
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty(HostsInterceptor.SETTING)
            server.stop()
            files.deleteRecursively()
        }
    }

    private lateinit var controller: ActivityController<Activity>
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val model get() = Globals.app

    @Before
    fun launch() {
        files.deleteRecursively()
        // The back stack is process-wide; each test starts the app anew.
        app.persistent.BackStack.main.reset()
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

    /** Theme, accent and the launcher icon: each choice is applied, stored, and the icon follows in the background. */
    @Test
    fun themeAccentAndIconAreKept() {
        useLocally()
        ComposeTree.click(tr("settings.themeDark"))
        until { model.settings().theme == "dark" }
        // The accent chips in their order (Rouge first); a tap makes the accent the chip's colour.
        chips()[0].click()
        until { model.listName == "#e5484d" }
        ComposeTree.find(tr("settings.accentIcon"))!!.getParent()!!.getParent()!!.getChildren().last().click()
        // The state changes first, the store right after.
        val stored = until { (Globals.db.get("settings", Settings.`$serializer`.INSTANCE as KSerializer<Settings>) as Settings?)?.takeIf { it.accentIcon } }
        assertEquals(Settings("auto", "dark", true), stored)
        assertEquals("#e5484d", Globals.db.get("accent", serializer<String>()))

        // In the background exactly one launcher alias is on: the accent's.
        controller.pause().stop()
        val pm = context.packageManager
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(alias("Rouge")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(alias("Brand")))
        controller.start().resume()

        // The custom colour: a hex that is a colour is applied; the default colour link resets it.
        chips().last().click()
        settle()
        ComposeTree.type("#e5484d", "#123456")
        ComposeTree.click(tr("settings.choose"))
        until { model.listName == "#123456" }
        ComposeTree.click(tr("settings.defaultColor"))
        until { model.listName == "#ffc53d" }
    }

    /** The language is picked from the drop-down; the page's text follows at once. */
    @Test
    fun languageSwitchesTheText() {
        useLocally()
        ComposeTree.click(tr("settings.languageAuto", "language" to Localizer.currentLanguage().label))
        settle()
        ComposeTree.click(Language.Fr.label)
        until { model.settings().language == "fr" }
        assertEquals(Language.Fr, Localizer.currentLanguage())
        assertNotNull(ComposeTree.print(), shown(Localizer.translations[Language.Fr]!!["settings.theme"]!!))
    }

    /** A built-in pack disabled, one's own added (its sizes checked), a built-in one changed and back: kept in the shared state. */
    @Test
    fun packSizesAreEditedAndSaved() {
        useLocally()
        ComposeTree.findAll(tr("packs.disable")).first().click()
        until { model.packSettings().values.any { it.off == true } }
        assertNotNull(shown(tr("packs.disabled")))

        ComposeTree.click(tr("packs.add"))
        settle()
        ComposeTree.type(tr("packs.productPlaceholder"), "flour")
        ComposeTree.type(tr("packs.namePlaceholder"), "Bag")
        // Sizes are whole numbers from 1 to 1000: none here, so nothing is saved.
        ComposeTree.type(tr("packs.sizesPlaceholder"), "0, 2000 x")
        ComposeTree.click(tr("common.save"))
        settle()
        assertNotNull(shown(tr("packs.errorSizes")))
        ComposeTree.type("0, 2000 x", "5 1")
        ComposeTree.click(tr("common.save"))
        val flour = until { model.packSettings().values.firstOrNull { it.product == "flour" } }
        // The name is kept lower-cased like the built-in ones, the sizes in order.
        assertEquals("bag" to listOf(1, 5), flour.name to flour.sizes)
        assertNotNull(shown(tr("packs.row", "name" to "bag", "sizes" to "1, 5")))
        assertEquals(flour, Globals.db.getSharedState().packs["flour"])
        // The trial field reads a plural through the new pack.
        ComposeTree.type("8 oeufs", "5 flours")
        until { shown(tr("qty.packOf", "n" to 1, "name" to "bag", "size" to 5)) }

        // A built-in pack changed is kept; changed back to its default, its row is dropped.
        ComposeTree.findAll("edit")[1].click()
        settle()
        ComposeTree.type("6, 12", "6 12 24")
        ComposeTree.click(tr("common.save"))
        until { model.packSettings()["egg"]?.sizes == listOf(6, 12, 24) }
        ComposeTree.findAll("edit")[1].click()
        settle()
        ComposeTree.type("6, 12, 24", "12 6")
        ComposeTree.click(tr("common.save"))
        until { "egg" !in model.packSettings() }
    }

    /** No update; then an update: the banner, the download checked against its SHA-256 and its HTTP status, and the
     *  installer opened. */
    @Test
    fun checkForUpdatesAndInstall() {
        useLocally()
        val apk = "the new version".toByteArray()
        serve("updates.example/android/list.apk", apk)
        serve("updates.example/android/version.json", version(10, sha256(apk)))
        ComposeTree.click(tr("settings.checkUpdate"))
        until { shown(tr("settings.upToDate", "version" to "0.2.10")) }

        // A package that does not match its checksum is refused and dropped.
        serve("updates.example/android/version.json", version(11, sha256("other".toByteArray())))
        ComposeTree.click(tr("settings.checkUpdate"))
        until { shown(tr("toast.newVersion")) }
        ComposeTree.click(tr("toast.install"))
        until { shown(tr("settings.updateFailed", "error" to tr("errors.downloadInterrupted"))) }
        assertTrue(File(context.cacheDir, "updates").listFiles().orEmpty().isEmpty())
        // A package missing on the host: the server's answer.
        File(files, "updates.example/android/list.apk").delete()
        ComposeTree.click(tr("toast.install"))
        until { shown(tr("settings.updateFailed", "error" to tr("errors.http", "status" to 404))) }
        serve("updates.example/android/list.apk", apk)

        serve("updates.example/android/version.json", version(12, sha256(apk)))
        ComposeTree.click(tr("settings.checkUpdate"))
        until { Globals.updater.getVersion()?.versionCode == 12 }
        ComposeTree.click(tr("toast.install"))
        val installer = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(File(context.cacheDir, "updates/list-12.apk").readBytes().contentEquals(apk))
    }

    /** The catalog shows the bundled apps, then the served ones; an installed app opens, another one's link does. */
    @Test
    fun catalogIsShownRefreshedAndOpens() {
        serve("catalog.example/apps.json", """{"apps": [
            {"id": "notes", "package": "pm.zappy.notes", "name": {"en": "Notes"}, "description": {"en": "Quick notes"},
             "url": "https://downloads.example/notes"},
            {"id": "maps", "package": "pm.zappy.maps", "name": {"en": "Maps"}, "url": "https://downloads.example/maps"}]}""".toByteArray())
        installLauncherApp("pm.zappy.notes")
        useLocally()
        until { shown("Quick notes") }
        assertTrue(File(context.filesDir, "catalog/apps.json").exists())

        ComposeTree.click("Notes")
        val opened = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals("pm.zappy.notes", opened.component?.packageName ?: opened.`package`)
        ComposeTree.click("Maps")
        val link = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Uri.parse("https://downloads.example/maps/android/maps.apk"), link.data)
    }

    /** The watch card: no watch, the invite and its download link; a watch paired, seen when the page comes back. */
    @Test
    fun watchCardShowsTheWatch() {
        useLocally()
        assertNotNull(shown(tr("watch.invite")))
        ComposeTree.click(tr("watch.installZappy"))
        val link = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Uri.parse("https://downloads.example/android/app.apk"), link.data)
        WearDevice.of(context).connectWatch("watch-1")
        controller.pause().resume()
        until { shown(tr("watch.connected")) }
    }

    /** Signed in: the account card shows the profile's name, handle and avatar. */
    @Test
    fun accountCardShowsTheProfile() {
        ComposeTree.type(tr("share.handlePlaceholder"), "carol.test")
        settle()
        ComposeTree.click(tr("login.submit"))
        val page = until { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        val http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).build()
        val back = http.newCall(Request.Builder().url(page.data.toString()).build()).execute().use { it.header("Location")!! }
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)).setClass(context, controller.get().javaClass))
        until { model.session() == AuthState.NeedKey }
        val passphrase = "xq7Vm-Pz4Lw-Rt9Kd-Hn2Bc-Yf8J"
        ComposeTree.type(tr("passphrase.label"), passphrase)
        ComposeTree.type(tr("passphrase.again"), passphrase)
        settle()
        ComposeTree.click(tr("passphrase.create"))
        until { model.session() == AuthState.Ready }
        openSettings()
        until { shown("@carol.test") }
        assertNotNull(shown(tr("settings.account")))
        assertNotNull(shown("Carol"))
        // Online: no expiry warning, and the sync button works.
        assertNull(shown(tr("settings.sessionExpired")))
        ComposeTree.click(tr("settings.sync"))
        val avatar = server.pds.find("carol.test")!!.avatar!!
        // The avatar comes through the app's image loader (its OkHttp client and disk cache).
        until { ComposeTree.nodes().any { it.kind == "Image" && it.note == "model=$avatar image=1x1" } }
        assertTrue(File(context.cacheDir, "images").list().orEmpty().any { it.endsWith(".1") })
    }

    private fun useLocally() {
        ComposeTree.click(tr("login.local"))
        until { model.session() == AuthState.Ready }
        openSettings()
    }

    private fun openSettings() {
        // The tab (last on screen): the account card's title says "Account" too.
        ComposeTree.findAll(tr("nav.account")).last().click()
        until { shown(tr("settings.appearance")) }
    }

    private fun chips(): List<LayoutNode> = ComposeTree.nodes().filter { it.kind == "Chip" }

    private fun alias(name: String) = ComponentName(context.packageName, "${context.packageName}.Launcher$name")

    private fun installLauncherApp(pkg: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        val shadowPm = shadowOf(context.packageManager)
        shadowPm.installPackage(android.content.pm.PackageInfo().apply {
            packageName = pkg
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
        })
        shadowPm.addActivityIfNotPresent(component)
        shadowPm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun serve(path: String, bytes: ByteArray) = File(files, path).apply { parentFile!!.mkdirs() }.writeBytes(bytes)

    private fun version(code: Int, sha: String) =
        """{"versionCode": $code, "versionName": "0.$code", "sha256": "$sha", "date": "2026-12-01"}""".toByteArray()

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun tr(key: String, vararg args: Pair<String, Any?>) = app.i18n.tr(key, *args)

    private fun shown(text: String): LayoutNode? = ComposeTree.find(text)

    /** Lets the app work until [check] gives a value (at most 20 s). */
    private fun <T : Any> until(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            settle(100)
            val value = check()
            if (value != null && value != false) return value
            check(System.currentTimeMillis() < end) { "timed out\n" + ComposeTree.print() }
        }
    }

    private fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        ComposeTree.recompose()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
