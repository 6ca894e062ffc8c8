@file:JvmName("Helpers")

package v1

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Emit
import app.core.PasswordStrength
import app.i18n.tr
import app.sync.AccountSession
import app.ui2.PassphraseSubmit2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The passphrase screen's submit (its button and the fields' done key). Creating needs a strong enough
 * passphrase (the field's meter says why not) typed twice alike; unlocking needs one typed. Then the screen
 * is busy while the keys are derived and the record written or checked ([PassphraseSubmit2]). The states come in
 * the order the screen's card hands them over (ImageSpec, through PassphraseSubmit): error, passphrase, confirmation.
 */
fun submit(
    create: Boolean,
    scope: CoroutineScope,
    error: MutableState<String?>,
    passphrase: MutableState<String>,
    confirm: MutableState<String>,
    busy: MutableState<Boolean>,
    model: AccountSession,
) {
    if (busy.value) return
    error.value = null
    if (create) {
        if (!PasswordStrength.checkStrength(passphrase.value).ok) return
        if (passphrase.value != confirm.value) {
            error.value = tr("passphrase.mismatch")
            return
        }
    } else if (passphrase.value.isEmpty()) {
        return
    }
    busy.value = true
    scope.launch { PassphraseSubmit2(create, model, passphrase, error, busy) }
}

/** A small blank space between a card's parts. */
fun spacer(changed: Int, composer: Any?) {
    Emit.leaf(composer, "Spacer", null)
}
