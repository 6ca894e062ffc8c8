@file:JvmName("SettingsHelpers")
@file:JvmMultifileClass

package v1

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Effects
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.ui.node.Emit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.catalog.App
import app.catalog.CatalogAssets
import app.core.AccentColors
import app.core.SessionStatus
import app.packs.BaseEncoder
import app.sync.StoreActionTask
import app.ui2.ActionButtonContent
import app.ui2.ButtonContent
import app.ui2.ButtonKt
import app.ui2.ButtonLambda2
import app.ui2.ButtonVariant
import app.ui2.CardContent
import app.ui2.CatalogObserver
import app.ui2.ClearErrorCoroutine
import app.ui2.ComposableSingletons
import app.ui2.ContentSlot
import app.ui2.ObserveWatch
import app.ui2.OtherAppsContent
import app.ui2.ResumeCounterEffect
import app.ui2.SettingsCardContent
import app.ui2.SettingsScreenContent
import app.ui2.ShareTheme
import app.ui2.TabContent
import app.ui2.TextStyles
import app.ui2.ThemeUtils
import app.ui2.WatchStatusContent
import app.util.PackageUtils
import global.Globals
import kotlinx.coroutines.CoroutineScope

// The settings page (route Settings2): the account card (or the local-use card), appearance (theme, accent
// with its custom colour, launcher icon, language), the pack sizes, the watch, the other apps of the
// catalog, and the update check. The cards' bodies are their own classes; this page holds their state.

/** The package of the Zappy launcher, which installs the other apps and the watch app. */
private const val ZAPPY = "pm.zappy.launcher"

/** The settings page; [anchor] names the card the page was opened for (none: the top). */
fun Settings(anchor: String?, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val updater = Globals.updater
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val context = c.consume(androidx.compose.ui.platform.b) as Context
    val sheetVisible = c.remember(1) { mutableStateOf(false) }
    val customVisible = c.remember(2) { mutableStateOf(false) }
    val localBusy = c.remember(3) { mutableStateOf(false) }
    val watchConnected = c.remember(5) { mutableStateOf(false) }
    val resumes = c.remember(6) { mutableIntStateOf(0) }
    val store = c.remember(7) { CatalogAssets.store(context) }
    // The erase card: its confirm step open, the typed word, the error, the erase running.
    val eraseOpen = c.remember(13) { mutableStateOf(false) }
    val eraseWord = c.remember(14) { mutableStateOf("") }
    val eraseError = c.remember(15) { mutableStateOf<String?>(null) }
    val erasing = c.remember(16) { mutableStateOf(false) }
    // The PDS notice: its check running, and the status it was closed on.
    val pdsChecking = c.remember(17) { mutableStateOf(false) }
    val closedOn = c.remember(18) { mutableStateOf<SessionStatus?>(null) }
    val apps = produceState(c, emptyList<App>(), store) { CatalogObserver(store).run(this) }
    val zappyInstalled = PackageUtils.isInstalled(context, ZAPPY)

    // The watch is looked up again each time the page comes back to the front (after installing the app).
    (context as? LifecycleOwner)?.let { LifecycleResumeEffect(Unit, it, ResumeCounterEffect(resumes, 0), c) }
    val lookUpWatch: suspend CoroutineScope.() -> Unit = { ObserveWatch(watchConnected) }
    Effects.launchedEffect(c, lookUpWatch, resumes.g())

    Emit.begin(c, "Column", null)
    if (model.isLocalOnly()) {
        card(c, 1, ContentSlot(theme, 0, localBusy))
    } else {
        card(c, 2, SettingsCardContent(model, theme, sheetVisible))
        pdsStatus(c, model, theme, pdsChecking, closedOn)
        card(c, 19, CardContent(theme, model, eraseOpen, eraseWord, eraseError, erasing))
    }
    card(c, 3, SettingsScreenContent(model, customVisible, 1))
    if (customVisible.value) {
        c.startReplaceGroup(12)
        customColour(c, model, theme, customVisible)
        c.endReplaceGroup()
    }
    BaseEncoder.packsScreen(0, c)
    ButtonLambda2.contentLambda.e(WatchStatusContent(zappyInstalled, context, watchConnected, theme), c, 0)
    val installed = apps.value.filter { PackageUtils.isInstalled(context, it.packageName) }.map { it.id }.toSet()
    ButtonLambda2.rowsLambda.e(OtherAppsContent(ArrayList(apps.value), installed, context, zappyInstalled, store), c, 0)
    val checking = updater.checkingState.value
    ButtonKt.Button(
        StoreActionTask(model, 9, updater), ButtonVariant.Soft, null, !checking, null, null, 40f,
        lambda.ComposableLambdas.remember(8, ButtonContent(0, updater), c), c, 0, 52,
    )
    Emit.end(c)
}

/** The dialog of the custom accent: the hex field (the current accent at first) beside its swatch, applied when it is a colour. */
private fun customColour(c: Composer, model: app.sync.AccountSession, theme: ShareTheme, visible: F.c0_2<Boolean>) {
    val hex = c.remember(4) { mutableStateOf(model.listName) }
    val valid = AccentColors.isHexColor(hex.value)
    val close = I2.a_2 { visible.value = false }
    val apply = lambda.ComposableLambdas.remember(9, WatchStatusContent(model, close, valid, hex), c)
    val cancel = lambda.ComposableLambdas.remember(10, { bc: Any?, _: Any? ->
        ButtonKt.Button(close, ButtonVariant.Soft, null, true, null, null, 40f, ButtonLambda2.cancelButton, bc as Composer, 0, 120)
    }, c)
    val field = lambda.ComposableLambdas.remember(11, TabContent(valid, theme, hex), c)
    C.I_2.a(close, apply, null, cancel, null, ComposableSingletons.notFoundLambda, field, null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 0)
}

/** The PDS did not answer its last check: the notice, Try again (checked again at once) and Cancel, which hides it
 *  until the PDS answers again. */
private fun pdsStatus(c: Composer, model: app.sync.AccountSession, theme: ShareTheme, checking: F.c0_2<Boolean>, closedOn: F.c0_2<SessionStatus?>) {
    val status = model.authState.value
    Effects.launchedEffect(c, ClearErrorCoroutine(status, closedOn, null), status)
    c.startReplaceGroup(20)
    if (status == SessionStatus.Unreachable && closedOn.value != status) {
        card(c, 21, { _: Any?, bc: Any?, _: Any? ->
            ButtonKt.StyledText(app.i18n.tr("app.pdsUnreachable", "error" to model.lastError.value), TextStyles.bodySmall, null,
                theme.dangerColor, null, 0, false, false, bc as Composer, 0, 244)
            ButtonKt.Button(StoreActionTask(model, 12, checking), ButtonVariant.Soft, null, !checking.value, null, null, 40f,
                lambda.ComposableLambdas.remember(22, ActionButtonContent(checking, 3), bc), bc, 0, 52)
            ButtonKt.Button(StoreActionTask(status, 13, closedOn), null, null, true, null, null, 0f, ComposableSingletons.dialogLambda, bc, 0, 118)
        })
    }
    c.endReplaceGroup()
}

/** One card of the page around [content] (a card body taking the column scope). */
private fun card(c: Composer, key: Int, content: Any) {
    ButtonKt.Panel(null, 0L, null, lambda.ComposableLambdas.remember(key, content, c), c, 0, 7)
}

/** remember { init() } in a group of its own. */
@Suppress("UNCHECKED_CAST")
private inline fun <T> Composer.remember(key: Int, init: () -> T): T {
    startReplaceGroup(key)
    var value = rememberedValue()
    if (value === Composer.EMPTY) {
        value = init()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}
