@file:JvmName("SettingsHelpers")
@file:JvmMultifileClass

package v1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import app.i18n.tr
import app.signin.SignInForm
import app.ui2.ButtonKt
import app.ui2.ForgotPassphraseAction
import app.ui2.IconSet
import app.ui2.ImageSpec
import app.ui2.ShareTheme
import app.ui2.TextStyles
import app.ui2.ThemeUtils
import app.ui2.emitNode
import app.ui2.rememberAt
import app.ui2.rememberScope
import global.Globals

// The screens of the signed-out and locked states (ComposeContent kind 7). The settings screen of the same
// facade is in another file.

/** Signed out: the sign-in form. */
fun signedOutScreen(changed: Int, composer: Any?) {
    SignInForm(composer, changed)
}

/**
 * The keys are needed: without a key record on the PDS the user creates the passphrase (twice, with its
 * strength meter), otherwise unlocks with it; the unlock form offers starting again when it is forgotten.
 */
fun needKeyScreen(changed: Int, composer: Any?) {
    val c = composer as Composer
    val model = Globals.app
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val scope = c.rememberScope(1)
    val create = model.keyRecord.value == null
    val passphrase = c.rememberAt(2) { mutableStateOf("") }
    val confirm = c.rememberAt(3) { mutableStateOf("") }
    val error = c.rememberAt(4) { mutableStateOf<String?>(null) }
    val busy = c.rememberAt(5) { mutableStateOf(false) }
    c.emitNode("Column") {
        ButtonKt.Icon(IconSet.lock, 44f, null, 0L, 0f, false, true, c, 0, 60)
        val profile = model.profile()
        if (profile != null) {
            ButtonKt.SubtitleText("@" + profile.handle, TextStyles.titleLarge, null, 0, null, c, 0, 28)
        }
        val card = ImageSpec(create, model, scope, theme, passphrase, confirm, error, busy)
        ButtonKt.Panel(null, 0L, null, N.f_2.b(-1570312201, card, c), c, 0, 7)
        if (!create) {
            val forgot = c.rememberAt(6, model) { ForgotPassphraseAction(scope, busy, model, passphrase, confirm, 1) }
            ButtonKt.TextLink(tr("passphrase.forgotButton"), null, forgot, c, 0, 2)
        }
    }
}
