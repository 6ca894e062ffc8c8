package app.sync

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import androidx.work.WorkManager
import app.i18n.tr
import app.lormerel.Actor
import app.oauth.DpopKeyStore
import app.oauth.SessionExpiredException
import app.packing.ListScopes
import app.store.DatabaseOpener
import app.store.ListDatabase
import app.ui2.ListPage
import app.ui2.MainScreen
import app.ui2.inviteRef
import global.Globals
import java.io.File
import java.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.HostsInterceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import pm.zappy.list.core.ListRec
import pm.zappy.shared.lormerel.SessionData
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer

/**
 * The account's jobs from the app's start (ListeApp, then MainActivity) against the local server stand-in: sign-in
 * through the callback link, sync with another device of the account, the passphrase changed elsewhere, erasing,
 * a list shared with other accounts (invites, membership notices, removal, deleted lines, the owner's and a member's other phones).
 */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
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

    private val pass = "xq7Vm-Pz4Lw-Rt9Kd-Hn2Bc-Yf8J"
    private lateinit var controller: ActivityController<Activity>
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val model get() = Globals.app

    @Before
    fun launch() {
        MainScreen.accounts.reset()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val main = Class.forName(context.packageManager.getActivityInfo(launch.component!!, 0).targetActivity) as Class<Activity>
        controller = Robolectric.buildActivity(main, launch).setup()
        await { model.session() == AuthState.SignedOut }
    }

    @After
    fun end() {
        controller.pause().stop().destroy()
    }

    /** Signs [handle] in through the callback link MainActivity receives, then sets or types the passphrase. */
    private fun signIn(handle: String) {
        open(callback(model, handle))
        await { model.session() == AuthState.NeedKey }
        unlock(model)
    }

    /** The browser's visit to the authorization page [session] opens for [handle]: the link it redirects back to. */
    private fun callback(session: AccountSession, handle: String): String {
        val page = work { session.resolveHandle(handle) }!!
        val http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).build()
        return http.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.header("Location")!! }
    }

    private fun unlock(session: AccountSession) {
        work { if (session.keyRecord.value == null) session.unlockWithPassphrase(pass) else session.validateKey(pass) }
        await { session.session() == AuthState.Ready }
    }

    /** Another phone: the app's session on its own storage (named [storage]), signed in to [handle]. */
    private fun otherDevice(handle: String, storage: String = "b"): AccountSession {
        val phone = object : ContextWrapper(context) {
            override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("$storage.$name", mode)
            override fun getDatabasePath(name: String): File = super.getDatabasePath("$storage.$name")
        }
        val device = AccountSession(phone, ListDatabase(phone), DatabaseOpener(phone))
        val link = callback(device, handle)
        work { device.completeSignIn(Uri.parse(link)) }
        unlock(device)
        return device
    }

    /** The app started again on this phone's storage. */
    private fun restart() = AccountSession(context, ListDatabase(context), DatabaseOpener(context)).also {
        work { it.restoreSession() }
    }

    private fun open(link: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(context, controller.get().javaClass))
    }

    /** Runs [block] in the session's scope, as the screens launch their work, and waits for its end. */
    private fun <T> work(block: suspend () -> T): T {
        val job = model.scope.async { block() }
        await { job.isCompleted }
        return runBlocking { job.await() }
    }

    /** Lets the app work, its clock going on as the real one, until [check] gives a value (at most 20 s). */
    private fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            ComposeTree.recompose()
            val value = check()
            if (value != null && value != false) return value
            check(System.currentTimeMillis() < end) { "timed out; last requests: ${server.served.takeLast(12)}" }
            Thread.sleep(20)
        }
    }

    private fun onServer(did: String, collection: String) = server.pds.records(did, collection)

    /** This phone signed in to [member], with its sharing key published (at its first sync), and a phone of [owner]. */
    private fun ownerOf(member: String, owner: String): AccountSession {
        signIn(member)
        await { onServer(model.session!!.session.did, "pm.zappy.list.identity").isNotEmpty() }
        return otherDevice(owner)
    }

    /** [owner]'s new list [name] with the line [line], shared. */
    private fun shared(owner: AccountSession, name: String, line: String): ListRec {
        val list = work { owner.createRecord(name, "simple") }
        work { owner.addMember(list, line) }
        work { owner.shareList(list) }
        return owner.itemsById.getValue(list.id)
    }

    /** The link of [owner]'s invite to [list] for the account [handle]. */
    private fun invite(owner: AccountSession, list: ListRec, handle: String) =
        work { owner.createShareLink(owner.itemsById.getValue(list.id), Actor(server.pds.account(handle).did, handle, null, null)) }

    /** This phone opens [link] and joins, as its join screen does. */
    private fun join(link: String): String {
        open(link)
        return work { model.joinByInvite(inviteRef(await { model.displayFlow.value })!!) }
    }

    /** Whether [session] shows the message [text]. */
    private fun told(session: AccountSession, text: String) = session.connectionState.value.any { it.title == text }

    @Test
    fun signInIsKeptAcrossARestartRefreshedAndRevokedAtSignOut() {
        signIn("erin.test")
        val did = server.pds.find("erin.test")!!.did
        assertEquals(did, model.session!!.session.did)
        val next = restart()
        await { next.session() == AuthState.Ready }
        assertEquals(did, next.session!!.session.did)

        // an expired access token is refreshed before the sync pass
        val first = model.session!!.session
        model.session!!.session = SessionData.copy(first, null, null, 0L, null, null, null, 16 + 32 + 128 + 256 + 512)
        work { model.runSync(true) }
        assertNotEquals(first.accessToken, model.session!!.session.accessToken)

        // sign-out revokes the tokens: the server refreshes them no more
        val last = model.session!!
        work { model.signOut() }
        assertEquals(AuthState.SignedOut, model.session())
        assertNull(model.keyStore2.getSecretText("oauth.session"))
        assertNull(DpopKeyStore.loadKeyPair(last.session.dpopAlias))
        assertTrue("/oauth/revoke" in server.served)
        assertTrue(runCatching { work { last.refreshTokens(null, true) } }.exceptionOrNull() is SessionExpiredException)
    }

    @Test
    fun syncPushesRetriesAfterAFailureAndTheHourlyWorkerPullsAnotherDevicesChanges() {
        signIn("fred.test")
        val did = server.pds.find("fred.test")!!.did
        // the server fails the first push: the changes wait in the outbox
        server.failNext += "/xrpc/com.lormerel.repo.applyWrites"
        val list = work { model.createRecord("Courses", "recurring") }
        work { model.addMember(list, "lait") }
        await { "/xrpc/com.lormerel.repo.applyWrites" !in server.failNext }
        assertTrue(onServer(did, "pm.zappy.list.item").isEmpty())
        assertTrue(model.db.readOutbox("outbox").isNotEmpty())
        // they are sent again later (30 s after the failure) with no one asking; the clock runs fast here
        await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            onServer(did, "pm.zappy.list.item").size == 1 && onServer(did, "pm.zappy.list.list").size == 1
        }

        // the other phone gets the list and adds to it; the hourly work on this one brings the line in
        val other = otherDevice("fred.test")
        val there = await { other.itemsById[list.id] }
        work { other.addMember(there, "pain") }
        await { onServer(did, "pm.zappy.list.item").size == 2 }
        val run = WorkManager.getInstance(context).runWork("sync")
        await { run.isDone }
        assertEquals(setOf("lait", "pain"), model.itemsByName[list.id].orEmpty().map { it.text }.toSet())
    }

    @Test
    fun aPassphraseChangedOnAnotherDeviceIsNoticedAndErasingEmptiesTheServer() {
        val other = otherDevice("gina.test")
        signIn("gina.test")
        val did = server.pds.find("gina.test")!!.did
        work { model.createRecord("Courses", "recurring") }
        assertNull(work { other.changePassphrase(pass, "Lb3Qs-Wn8Tr-Ke5Zx-Cu1Pm-Dg6H") })
        await { other.connectionState.value.any { it.title == tr("passphrase.rekey.done") } }
        // this phone notices at its next start
        val next = restart()
        await { next.notice }
        assertEquals(tr("passphrase.changedElsewhere"), next.notice)

        work { model.restoreSession2() }
        assertEquals(AuthState.SignedOut, model.session())
        assertTrue(ListScopes.collections.all { onServer(did, it as String).isEmpty() })
    }

    @Test
    fun aListSharedByLinkIsJoinedReadAndClosedToARemovedMember() {
        val owner = ownerOf("iris.test", "hank.test")
        val iris = model.session!!.session.did
        val list = shared(owner, "Fête", "chips")
        assertEquals(list.id, join(invite(owner, list, "iris.test")))
        fun read() = model.itemsByName[list.id].orEmpty().map { it.text }.toSet()
        assertEquals(setOf("chips"), read())
        // the line she checks is marked as checked by her
        work { model.saveItem(model.itemsByName.getValue(list.id).single(), true) }
        assertEquals(iris, model.itemsByName.getValue(list.id).single().checkedBy)
        // what the owner adds, she reads at her next sync
        work { owner.addMember(owner.itemsById.getValue(list.id), "bière") }
        work { model.runSync(true) }
        assertEquals(setOf("chips", "bière"), read())
        // the owner's next sync finds her a member, with what she added
        work { model.addMember(model.itemsById.getValue(list.id), "olives") }
        work { model.runSync(true) }
        work { owner.runSync(true) }
        assertTrue(owner.itemsById.getValue(list.id).shared!!.members.any { it.did == iris })
        await { told(owner, tr("share.joinedToast", "name" to owner.displayName(iris))) }
        assertEquals(setOf("chips", "bière", "olives"), owner.itemsByName[list.id].orEmpty().map { it.text }.toSet())

        // its page listens to the list's feed while the app is started; stopped, the feed ends, not the periodic status refresh
        MainScreen.accounts.push(ListPage(list.id))
        await { model.currentListName == list.id }
        controller.pause().stop()
        assertTrue(model.currentListName == null && model.refreshJob!!.isActive)
        controller.start().resume()
        MainScreen.accounts.pop()

        // removed, she reads nothing added after: she is told, and the list and its open page go from her phone
        MainScreen.accounts.push(ListPage(list.id))
        work { owner.removeMember(owner.itemsById.getValue(list.id), iris) }
        work { owner.addMember(owner.itemsById.getValue(list.id), "gâteau") }
        work { model.runSync(true) }
        await { told(model, tr("share.removedToast", "name" to "Fête")) }
        assertTrue(model.itemsById[list.id] == null && MainScreen.accounts.current() !is ListPage)
        assertEquals(4, owner.itemsByName[list.id]!!.size)
    }

    @Test
    fun aMemberWhoLeavesAndAListItsOwnerDeletesAreNoticed() {
        val owner = ownerOf("jade.test", "kurt.test")
        val jade = model.session!!.session.did
        val (market, fair) = listOf("Marché", "Brocante").map { shared(owner, it, "pain").also { list -> join(invite(owner, list, "jade.test")) } }
        work { owner.runSync(true) }
        // her delete leaves the list: it goes from her lists; the owner is told at his next sync, and keeps it without her
        work { model.deleteList(model.itemsById.getValue(market.id)) }
        await { model.itemsById[market.id] == null }
        work { owner.runSync(true) }
        await { told(owner, tr("share.leftMemberToast", "name" to owner.displayName(jade))) }
        assertTrue(owner.itemsById.getValue(market.id).shared!!.members.none { it.did == jade })
        // the owner deletes the other: she is told at her next sync, and it goes
        work { owner.deleteList(owner.itemsById.getValue(fair.id)) }
        work { model.runSync(true) }
        await { told(model, tr("share.deletedToast", "name" to "Brocante")) }
        assertNull(model.itemsById[fair.id])
    }

    @Test
    fun anInviteToSomeoneNewIsSealedByTheOwnersSyncOnceHeHasASharingKey() {
        val owner = otherDevice("lena.test")
        val list = shared(owner, "Pique-nique", "pain")
        val link = invite(owner, list, "mona.test")
        signIn("mona.test")
        await { onServer(model.session!!.session.did, "pm.zappy.list.identity").isNotEmpty() }
        open(link)
        await { ComposeTree.find(tr("share.join_waiting")) }
        work { owner.runSync(true) }
        assertEquals(list.id, join(link))
    }

    @Test
    fun aLineOneMemberDeletesStaysDeletedOnEveryPhone() {
        val owner = ownerOf("nora.test", "otto.test")
        val list = shared(owner, "Apéro", "chips")
        join(invite(owner, list, "nora.test"))
        // she deletes the line the owner wrote
        work { model.deleteItem(model.itemsByName.getValue(list.id).single()) }
        work { model.runSync(true) }
        work { owner.runSync(true) }
        work { model.runSync(true) }
        assertTrue(owner.itemsByName[list.id].isNullOrEmpty() && model.itemsByName[list.id].isNullOrEmpty())
    }

    @Test
    fun aLineARemovedMemberDeletedStaysDeletedOnTheOwnersOtherPhone() {
        val owner = ownerOf("abby.test", "bert.test")
        val abby = model.session!!.session.did
        val list = shared(owner, "Camping", "stove")
        work { owner.addMember(owner.itemsById.getValue(list.id), "tent") }
        join(invite(owner, list, "abby.test"))
        // she deletes the owner's line; the owner reads it, then removes her (her repository is no longer read)
        work { model.deleteItem(model.itemsByName.getValue(list.id).single { it.text == "stove" }) }
        work { model.runSync(true) }
        work { owner.runSync(true) }
        work { owner.removeMember(owner.itemsById.getValue(list.id), abby) }
        work { owner.runSync(true) }
        val other = otherDevice("bert.test", "c")
        work { other.runSync(true) }
        assertEquals(listOf("tent"), await { other.itemsByName[list.id] }.map { it.text })
    }

    @Test
    fun aLineAMemberAddedBeforeLeavingGoesOnForTheOwnersOtherPhone() {
        val owner = ownerOf("cleo.test", "dirk.test")
        val list = shared(owner, "Picnic", "bread")
        join(invite(owner, list, "cleo.test"))
        work { owner.runSync(true) }
        // she adds a line and leaves before the owner's phone has read it: his next sync reads both at once
        work { model.addMember(model.itemsById.getValue(list.id), "juice") }
        work { model.deleteList(model.itemsById.getValue(list.id)) }
        await { model.itemsById[list.id] == null }
        work { owner.runSync(true) }
        val other = otherDevice("dirk.test", "c")
        work { other.runSync(true) }
        assertEquals(listOf("bread", "juice"), await { other.itemsByName[list.id] }.map { it.text }.sorted())
    }

    @Test
    fun aListSharedOnOnePhoneIsTheSharedOneOnTheOwnersOtherPhone() {
        signIn("pia.test")
        val did = model.session!!.session.did
        val list = shared(model, "Picnic", "pain")
        // its private records leave the repository (each delete is sent on its own)
        await { onServer(did, "pm.zappy.list.list").isEmpty() && onServer(did, "pm.zappy.list.item").isEmpty() && onServer(did, "pm.zappy.list.keyring").isNotEmpty() }
        val other = otherDevice("pia.test")
        work { other.runSync(true) }
        assertEquals(listOf(did), other.itemsById.getValue(list.id).shared!!.members.map { it.did })
        // (the lines the sync stored reach the screens' state by a refresh it launches)
        assertEquals(listOf("pain"), await { other.itemsByName[list.id] }.map { it.text })
    }

    @Test
    fun aRemovedMemberStaysOutOnEveryPhoneOfTheOwner() {
        val member = otherDevice("quinn.test")
        val quinn = member.session!!.session.did
        await { onServer(quinn, "pm.zappy.list.identity").isNotEmpty() }
        signIn("rosa.test")
        val list = shared(model, "Grill", "pain")
        val link = invite(model, list, "quinn.test")
        work { member.joinByInvite(inviteRef(link.substringAfter("#"))!!) }
        work { model.runSync(true) }
        val second = otherDevice("rosa.test", "c")
        work { second.runSync(true) }
        assertTrue(second.itemsById.getValue(list.id).shared!!.members.any { it.did == quinn })
        // removed by the × of her row on this phone's share sheet: no sync lets her in again by her mark, and no phone lists her
        MainScreen.accounts.push(ListPage(list.id))
        await { ComposeTree.find("moreVertical") }.click()
        await { ComposeTree.find(tr("share.share")) }.click()
        await { ComposeTree.find("@quinn.test") }.getParent()!!.getParent()!!.getChildren().last().click()
        await { told(model, tr("share.removedMember", "name" to model.displayName(quinn))) }
        for (phone in listOf(model, second, model)) work { phone.runSync(true) }
        assertTrue(listOf(model, second).all { phone -> phone.itemsById.getValue(list.id).shared!!.members.none { it.did == quinn } })
    }

    @Test
    fun aMemberReadsTheLinesAndDeletionsOfEveryMember() {
        val owner = ownerOf("uma.test", "vic.test")
        val list = shared(owner, "Barbecue", "buns")
        // another member, on his phone, deletes the owner's line and adds his own
        val walt = otherDevice("walt.test", "c")
        await { onServer(walt.session!!.session.did, "pm.zappy.list.identity").isNotEmpty() }
        val link = invite(owner, list, "walt.test")
        work { walt.joinByInvite(inviteRef(link.substringAfter("#"))!!) }
        work { walt.deleteItem(walt.itemsByName.getValue(list.id).single()) }
        work { walt.addMember(walt.itemsById.getValue(list.id), "charcoal") }
        work { walt.runSync(true) }
        work { owner.runSync(true) }
        // she joins after him: she has the members the share names, and reads his repository too
        join(invite(owner, list, "uma.test"))
        assertTrue(model.itemsById.getValue(list.id).shared!!.members.any { it.did == walt.session!!.session.did })
        assertEquals(listOf("charcoal"), model.itemsByName[list.id]!!.map { it.text })
    }

    @Test
    fun aMembersOtherPhoneGetsTheListsHeKeepsAndNotTheOneHeLeft() {
        val owner = ownerOf("xena.test", "yann.test")
        val (kept, left) = listOf("Marché", "Brocante").map { shared(owner, it, "pain").also { list -> join(invite(owner, list, "xena.test")) } }
        work { model.deleteList(model.itemsById.getValue(left.id)) }
        work { model.runSync(true) }
        val other = otherDevice("xena.test", "c")
        work { other.runSync(true) }
        assertEquals(listOf("pain"), other.itemsByName[kept.id]!!.map { it.text })
        assertNull(other.itemsById[left.id])
    }

    /** The keyring of a new invite, queued for the account's repository, goes out with the owner's sync. */
    @Test
    fun aSyncSendsTheInvitesKeyringToTheRepository() {
        val owner = otherDevice("sam.test")
        val list = shared(owner, "Fête", "pain")
        await { owner.db.count() == 0 }
        invite(owner, list, "tom.test")
        work { owner.runSync(true) }
        await { owner.db.count() == 0 }
    }
}
