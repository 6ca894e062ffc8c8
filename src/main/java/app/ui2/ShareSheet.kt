@file:JvmName("ShareSheetKt")

package app.ui2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Effects
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.i18n.tr
import app.lormerel.Actor
import app.sync.AccountSession
import app.sync.AuthState
import app.sync.SessionAction
import app.sync2.InviteView
import global.Globals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pm.zappy.shared.share.InviteRef

// The share sheet of a list (opened from the list menu: AccountSession.dirtyFlow holds the list's id) and the
// join screen of an invite link (AccountSession.displayFlow holds the link's code), with the helpers of their
// rows.

/**
 * The share sheet of list [listId] as a dialog; [onDismiss] closes it (back does too). Its body is
 * [ShareListContent]: the sign-in card without an account, the convert step for a private list, or the
 * members, invites and key checks of a shared one. The sheet's states live as long as it is open.
 */
fun ShareDialog(listId: String, onDismiss: Function0<*>, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val list = model.itemsById[listId] ?: return
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val context = c.consume(androidx.compose.ui.platform.b) as Context
    val onAction = onDismiss as? I2.a_2 ?: I2.a_2 { onDismiss.invoke() }
    val scope = c.rememberScope(1)
    val message = c.rememberAt(2, listId) { mutableStateOf<String?>(null) }
    val busy = c.rememberAt(3, listId) { mutableStateOf(false) }
    val link = c.rememberAt(4, listId) { mutableStateOf("") }
    val method = c.rememberAt(5, listId) { mutableStateOf("handle") }
    val handle = c.rememberAt(6, listId) { mutableStateOf("") }
    val resolved = c.rememberAt(7, listId) { mutableStateOf<Actor?>(null) }
    val expanded = c.rememberAt(8, listId) { mutableStateOf(false) }
    val fingerprints = c.rememberAt(9, listId) { mutableStateOf<Map<String?, String?>>(emptyMap()) }
    val invites = model.keyrings()[listId]?.invites.orEmpty()
    val body = ShareListContent(
        model, theme, onAction, list.shared, scope, list, model.isOwnShare(list), message, busy, invites, context,
        link, method, handle, resolved, expanded, fingerprints,
    )
    val title = I2.e { titleComposer, _ ->
        ButtonKt.Title(tr("share.share") + " · " + list.name, null, titleComposer as Composer, 0, 2)
        v2.y_2.a
    }
    val close = I2.e { closeComposer, _ ->
        ButtonKt.TextLink(tr("common.close"), null, onAction, closeComposer as Composer, 0, 2)
        v2.y_2.a
    }
    C.I_2.a(
        onAction, N.f_2.b(-2016342810, close, c), null, null, null, N.f_2.b(-2016342811, title, c),
        N.f_2.b(-2016342812, body, c), null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 0,
    )
}

/**
 * The join screen of the invite link whose code is [code] ("<host>.<rkey>"). Signed in, the invite is read
 * (again every 10 s until the host has let this device in, [InviteStatusPoller]) and Join takes the list
 * ([ShareActions] kind 1); signed out, the sign-in form comes first and the invite waits. Cancel drops it.
 */
fun JoinInviteScreen(code: String, composer: Any?, changed: Int) {
    val c = composer as Composer
    val model = Globals.app
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val scope = c.rememberScope(1)
    val ref = c.rememberAt(2, code) { inviteRef(code) }
    val status = c.rememberAt(3, code) { mutableStateOf<InviteView?>(null) }
    val error = c.rememberAt(4, code) { mutableStateOf<String?>(if (ref == null) tr("share.join_invalid") else null) }
    val loading = c.rememberAt(5, code) { mutableStateOf(false) }
    val joining = c.rememberAt(6, code) { mutableStateOf(false) }
    val signedIn = model.session() == AuthState.Ready && !model.isLocalOnly()
    Effects.launchedEffect(c, JoinPoll(signedIn, ref, model, status, error, loading), code, signedIn)
    c.emitNode("Column") {
        if (!signedIn) {
            ButtonKt.SubtitleText(tr("share.needAccount"), TextStyles.body, null, 0, null, c, 0, 28)
            if (model.session() == AuthState.SignedOut) v1.signedOutScreen(0, c)
        } else {
            if (loading.value) ButtonKt.IndeterminateSpinner(16f, null, c, 6, 2)
            val payload = status.value?.payload
            if (payload != null) {
                ButtonKt.StyledText(payload.name, TextStyles.titleLarge, null, 0L, ThemeUtils.strongWeight, 0, false, false, c, 0, 236)
            }
            val message = error.value
            if (message != null) {
                ButtonKt.StyledText(message, TextStyles.body, null, theme.errorColor, null, 0, false, false, c, 0, 244)
            } else if (status.value != null && payload == null) {
                // the invite is read, but not yet sealed to this account: the host's next sync does it
                ButtonKt.SubtitleText(tr("share.join_waiting"), TextStyles.body, null, 0, null, c, 0, 28)
            }
            if (ref != null) {
                // on the model's scope: the join clears the invite, which takes this screen (and its scope) away
                val join = c.rememberAt(7, model, ref) { ShareActions(model.scope, joining, error, model, ref) }
                ButtonKt.Button(
                    join, ButtonVariant.Primary, null, payload != null && !joining.value, null, null, 0f,
                    N.f_2.b(-2016342813, ActionButtonContent(joining, 4), c), c, 0, 116,
                )
            }
        }
        ButtonKt.TextLink(tr("common.cancel"), null, c.rememberAt(8, model) { I2.a_2 { dropInvite(model); v2.y_2.a } }, c, 0, 2)
    }
}

/** The invite the code of a join link names: the host's DID, then a dot and the invite's record key. */
internal fun inviteRef(code: String): InviteRef? {
    val text = android.net.Uri.decode(code)
    val cut = text.lastIndexOf('.')
    if (cut <= 0 || cut == text.length - 1) return null
    return InviteRef(text.substring(0, cut), text.substring(cut + 1))
}

/** Leaves the join screen: the invite is no longer pending. */
private fun dropInvite(model: AccountSession) {
    model.displayFlow.value = null
    model.scope.launch { AccountSession.withIoContext { SessionAction(model, 14).invoke() } }
}

/** The join screen's poll, keyed on the code and on being signed in. */
private class JoinPoll(
    private val enabled: Boolean,
    private val ref: InviteRef?,
    private val model: AccountSession,
    private val status: MutableState<InviteView?>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        InviteStatusPoller(enabled, ref, model, status, error, loading).combine(scope)
    }
}

/** The name and the handle under which a member ([did]) is shown: the cached profile's, else the DID. */
fun resolveProfileNames(model: AccountSession, did: String?): v2.i_2 {
    val profile = model.profiles()[did]
    val name = profile?.displayName?.takeIf { it.isNotEmpty() } ?: profile?.handle ?: did.orEmpty()
    return v2.i_2(name, profile?.handle)
}

/** A member's round avatar: the profile picture, else the initial of the name. */
fun MemberAvatar(did: String?, size: Float, enabled: Boolean, composer: Any?, changed: Int, defaults: Int) {
    val c = composer as Composer
    val model = Globals.app
    val theme = c.consume(ThemeUtils.localTheme) as ShareTheme
    val profile = model.profiles()[did]
    val avatar = profile?.avatar
    val round = a.a_2.C(androidx.compose.foundation.layout.b_2.q(R.m_2.a, size), v.e.b())
    if (avatar != null) {
        J1.t_2.c(avatar, round, n0.g.a, c, 1572912, 4024)
    } else {
        val name = resolveProfileNames(model, did).d as String
        c.emitNode("Box", androidx.compose.foundation.a_2.a(round, theme.avatarBackground)) {
            ButtonKt.StyledText(name.take(1).uppercase(), TextStyles.labelLarge, null, theme.onAvatarColor, ThemeUtils.strongWeight, 0, false, false, c, 0, 228)
        }
    }
}

/** The share sheet's owner step, as the text its state holds. */
fun expandedValue(state: androidx.compose.runtime.State<*>): String = state.value as String
