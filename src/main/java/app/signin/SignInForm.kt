@file:JvmName("SignInFormKt")

package app.signin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.i18n.tr
import app.sync.AccountSession
import app.ui2.ActionButtonContent
import app.ui2.ButtonKt
import app.ui2.ButtonVariant
import app.ui2.MainScreen
import app.ui2.ShareTheme
import app.ui2.SignInSubmitAction
import app.ui2.SlotContent
import app.ui2.TextChangeCallback
import app.ui2.TextStyles
import app.ui2.ThemeUtils
import app.ui2.IconLoader
import app.ui2.emitNode
import app.ui2.rememberAt
import app.ui2.rememberScope
import global.Globals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The signed-out screen: the handle (or DID) to sign in with, the sign-in button, the last sign-in error, and
 * the card that offers using the app without an account.
 */
fun SignInForm(composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val openAuth = c.consume(MainScreen.authLocal) as I2.c_2
    val scope = c.rememberScope(1)
    val handle = c.rememberAt(2) { mutableStateOf("") }
    val busy = c.rememberAt(3) { mutableStateOf(false) }
    val onDone = c.rememberAt(4, model, openAuth) { SignInSubmitAction(scope, handle, busy, model, openAuth, 0) }
    val onSubmit = c.rememberAt(5, model, openAuth) { SignInSubmitAction(scope, handle, busy, model, openAuth, 1) }
    c.emitNode("Column") {
        ButtonKt.TextField(
            handle.value, c.rememberAt(6) { TextChangeCallback(handle, 21) }, null, tr("share.handlePlaceholder"),
            true, 0, null, onDone, false, c, 0, 372,
        )
        ButtonKt.Button(
            onSubmit, ButtonVariant.Primary, null, !busy.value && handle.value.isNotBlank(), null, null, 0f,
            N.f_2.b(-1322590734, ActionButtonContent(busy, 1), c), c, 0, 116,
        )
        val error = model.errorFlow.value
        if (error != null) {
            ButtonKt.StyledText(error, TextStyles.bodySmall, null, theme.errorColor, null, 0, false, false, c, 0, 244)
        }
        ButtonKt.Panel(null, 0L, null, N.f_2.b(-1322590735, SlotContent(model, 0), c), c, 0, 7)
    }
}

/**
 * The sign-in form's submit: nothing while a sign-in is under way or no handle is typed; otherwise the handle
 * is resolved and the authorization page opened ([IconLoader]), the form busy meanwhile.
 */
fun submit(scope: CoroutineScope, handle: MutableState<String>, busy: MutableState<Boolean>, model: AccountSession, openAuth: (Uri) -> Any?) {
    if (busy.value || handle.value.isBlank()) return
    busy.value = true
    scope.launch { IconLoader(model, { openAuth(it) }, handle, busy).run() }
}
