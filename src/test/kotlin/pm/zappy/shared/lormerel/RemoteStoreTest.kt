/*
 * Exercises RemoteStore, PdsClient, RekeyManager and SyncService against a local StandInServer,
 * reached through HostsInterceptor after a full OAuth sign-in in the constructor. An OkHttp
 * interceptor logs each XRPC call's method and body in calls. For a method queued in failNext, it
 * answers the next call locally with a refusal status instead of forwarding it. Tests read the
 * server's stored records directly, by DID and collection, to check what the app wrote: derived
 * record keys, sealed contents, batch fallbacks, the rekey phases and outbox retries.
 */
package pm.zappy.shared.lormerel

import android.net.Uri
import app.core.KeyMaterial
import app.core.Vault
import app.oauth.PdsClient
import app.oauth.Session
import app.oauth.XrpcException
import app.packing.ListScopes
import app.packing.ListType
import app.packs.AuthConfig
import app.rekey2.OutboxDb
import app.rekey2.RekeyManager
import app.rekey2.SyncService
import engine.RekeyConflictException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import net.HostsInterceptor
import oauth.PendingWrite
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pm.zappy.shared.core.KeyRecord
import pm.zappy.shared.core.Sealed
import pm.zappy.shared.sync.OutboxItem
import pm.zappy.shared.sync.RekeyState
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer
import vault.SecureVault

/** The account's encrypted records on its PDS (the stand-in), through RemoteStore, PdsClient and RekeyManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteStoreTest {
    /**
     * Each test instance starts its own server, which stop() shuts down after the test.
     */
    private val server = StandInServer().start()
    /** Every XRPC call the app made: its method and its body. */
    private val calls = mutableListOf<String>()
    /** XRPC methods whose next call the network answers with this status (503 unless told) without reaching the server. */
    private val failNext = mutableListOf<String>()
    /**
     * Holds a one-shot status per method, removed when it is used; without an entry, the refusal
     * uses 503.
     */
    private val failStatus = HashMap<String, Int>()
    private val session: Session
    private val pds: PdsClient

    /**
     * The host setting and the keystore must be in place before the client and vault are built,
     * because sign-in already goes through them.
     */
    init {
        System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
        AndroidKeyStoreStandIn.install()
        val http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).addInterceptor { chain ->
            val req = chain.request()
            // The method is the path after /xrpc/, in the same form as the strings queued in
            // failNext.
            val method = req.url.encodedPath.removePrefix("/xrpc/")
            // The request body is copied into a Buffer so that it can be logged; a call with no
            // body logs an empty string after the method.
            calls += method + " " + (req.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() } ?: "")
            // remove returns true only when an entry was present and removes a single occurrence,
            // so each queued entry fails exactly one call.
            if (failNext.remove(method)) {
                Response.Builder().request(req).protocol(Protocol.HTTP_1_1).code(failStatus.remove(method) ?: 503).message("Refused")
                    .body("{\"error\":\"Unavailable\"}".toResponseBody("application/json".toMediaType())).build()
            } else {
                chain.proceed(req)
            }
        }.build()
        val vault = object : SecureVault(RuntimeEnvironment.getApplication()) {}
        val client = LormerelClient(vault, AuthConfig(lazyOf(http), ListScopes.repoFilter))
        val authorize = runBlocking { client.startLogin("alice.test") }
        // Because redirects are not followed, the authorize URL's redirect comes back unfollowed;
        // its Location, the app's callback URI, is passed to finishLogin.
        val callback = http.newCall(Request.Builder().url(authorize.toString()).build()).execute().header("Location")
        session = runBlocking { client.finishLogin(Uri.parse(callback)) }
        @Suppress("UNCHECKED_CAST")
        pds = PdsClient(session, ListScopes.collections as ArrayList<String>)
    }

    @After
    fun stop() {
        System.clearProperty(HostsInterceptor.SETTING)
        server.stop()
    }

    /**
     * Each call returns two fresh random 32-byte values, so keys from separate calls are
     * unrelated.
     */
    private fun keys() = KeyMaterial(Vault.randomBytes(32), Vault.randomBytes(32))

    private fun write(kind: ListType, name: String, value: String) = PendingWrite(kind, name, null, JsonPrimitive(value))

    /**
     * Reads the server's own store, without going through the app's client code.
     */
    private fun onServer(kind: ListType) = server.pds.records(session.session.did, kind.nsid)

    /**
     * The check field is sealed with the given keys under "key/self"; the other fields are the
     * same on every call.
     */
    private fun keyRecord(keys: KeyMaterial) = KeyRecord(
        "PBKDF2-SHA256", 600_000, null, null, null, "c2FsdA==", Vault.seal(keys, "key/self", JsonPrimitive("check")),
        emptyList<Sealed>(), 0,
    )

    /**
     * Returns true when the keys decrypt the record's check value; RekeyManager receives this as
     * the test of which keys a key record belongs to.
     */
    private fun opens(keys: KeyMaterial, record: KeyRecord) = runCatching { Vault.decrypt(keys, "key/self", record.check) }.isSuccess

    @Test
    fun recordsAreCreatedListedUpdatedAndDeletedWithApplyWrites() = runBlocking {
        val keys = keys()
        val store = RemoteStore(pds.repo, keys)
        store.putRecords(listOf(write(ListType.List, "milk", "Milk"), write(ListType.List, "bread", "Bread")))
        // Neither record exists yet, so both go out as create operations in a single applyWrites
        // call.
        assertTrue(calls.last().startsWith("com.lormerel.repo.applyWrites ") && "applyWrites#create" in calls.last())
        // record keys come from the names with the keys; the contents are sealed
        assertEquals(setOf(Vault.deriveKeyId(keys, "milk"), Vault.deriveKeyId(keys, "bread")), onServer(ListType.List).keys)
        // No stored value contains the plaintext.
        assertFalse(onServer(ListType.List).values.any { "Milk" in it.toString() })
        assertEquals(
            mapOf("milk" to JsonPrimitive("Milk"), "bread" to JsonPrimitive("Bread")),
            store.listEntries(ListType.List, null).associate { it.id to it.data },
        )
        // records other keys sealed are left out of a listing
        assertTrue(RemoteStore(pds.repo, keys()).listEntries(ListType.List, null).isEmpty())

        store.putRecords(listOf(write(ListType.List, "milk", "Oat milk")))
        // The record already exists, so this put becomes an update operation.
        assertTrue("applyWrites#update" in calls.last())
        assertEquals(JsonPrimitive("Oat milk"), store.getRecord(ListType.List, "milk"))

        // deleteRecords takes the derived record keys, not the names.
        store.deleteRecords(ListType.List, listOf(Vault.deriveKeyId(keys, "bread")))
        assertTrue("applyWrites#delete" in calls.last())
        assertEquals(setOf(Vault.deriveKeyId(keys, "milk")), onServer(ListType.List).keys)

        // erasing the account's data empties every collection of the app, the key record included
        pds.saveKey(keyRecord(keys))
        pds.syncCollections()
        assertTrue(ListScopes.collections.all { server.pds.records(session.session.did, it as String).isEmpty() })
    }

    @Test
    fun aRefusedBatchIsWrittenRecordByRecordButAnUnavailableServerIsLeftForLater() = runBlocking {
        val keys = keys()
        val store = RemoteStore(pds.repo, keys)
        // This listing records which keys exist, so the later put of eggs is sent as a create.
        store.listKeys(ListType.Item.nsid)
        // another device creates the record after this store listed the collection
        RemoteStore(pds.repo, keys).putRecords(listOf(write(ListType.Item, "eggs", "Eggs")))
        // the batch "creates" an existing record: refused (400), so each record is put alone
        store.putRecords(listOf(write(ListType.Item, "eggs", "6 eggs")))
        // The last two calls show the fallback: the refused applyWrites, then one putRecord per
        // record, here a single one.
        assertEquals(listOf("com.lormerel.repo.applyWrites", "com.lormerel.repo.putRecord"), calls.takeLast(2).map { it.substringBefore(' ') })
        assertEquals(JsonPrimitive("6 eggs"), store.getRecord(ListType.Item, "eggs"))

        // a 503 reaches the caller, with nothing written one by one
        failNext += "com.lormerel.repo.applyWrites"
        val error = runCatching { store.putRecords(listOf(write(ListType.Item, "eggs", "12 eggs"))) }.exceptionOrNull()
        // The 503 reaches the caller as an XrpcException carrying the status. The last call is
        // still the applyWrites, and the stored value is unchanged.
        assertEquals(503, (error as XrpcException).status)
        assertEquals("com.lormerel.repo.applyWrites", calls.last().substringBefore(' '))
        assertEquals(JsonPrimitive("6 eggs"), store.getRecord(ListType.Item, "eggs"))
    }

    @Test
    fun rekeyCopiesSwitchesAndCleansInFourPhases() = runBlocking {
        val oldKeys = keys()
        val newKeys = keys()
        val oldStore = RemoteStore(pds.repo, oldKeys)
        oldStore.putRecords(listOf(write(ListType.List, "milk", "Milk"), write(ListType.List, "bread", "Bread"), write(ListType.Item, "eggs", "Eggs")))
        oldStore.putRecord(write(ListType.State, "state", "S"))
        pds.saveKey(keyRecord(oldKeys))

        val phases = mutableListOf<String>()
        val sleeps = mutableListOf<Long>()
        var waited = false
        var switchedTo: KeyMaterial? = null
        // the first batch of copies meets an unavailable server: the rekey waits 15 s and tries again
        failNext += "com.lormerel.repo.applyWrites"
        // The rekey starts in phase prepare. The progress callback records each phase once, when
        // it changes. The sleep callback only records the requested delay, so the test does not
        // really wait.
        RekeyManager.runRekey(
            pds, RekeyState("prepare", keyRecord(newKeys), 0, 0, 0L), oldKeys, newKeys,
            listOf(ListType.List, ListType.Item, ListType.State), emptySet(),
            { s -> if (phases.lastOrNull() != s.phase) phases += s.phase }, {}, ::opens, { switchedTo = it },
            { _, waiting -> waited = waited || waiting }, { sleeps += it },
        )
        // The reported phases run copy, switch, clean, done, in that order.
        assertEquals(listOf("copy", "switch", "clean", "done"), phases)
        // One 15 s wait for the one injected 503.
        assertEquals(listOf(15_000L), sleeps)
        assertTrue(waited)
        assertSame(newKeys, switchedTo)
        // The key record now on the server opens with the new keys.
        assertTrue(opens(newKeys, pds.loadKey()!!))
        // every record opens with the new keys, under its new record key; the old copies are gone
        val newStore = RemoteStore(pds.repo, newKeys)
        assertEquals(setOf(Vault.deriveKeyId(newKeys, "milk"), Vault.deriveKeyId(newKeys, "bread")), onServer(ListType.List).keys)
        assertEquals(setOf("milk", "bread"), newStore.listEntries(ListType.List, null).map { it.id }.toSet())
        assertEquals(listOf("eggs"), newStore.listEntries(ListType.Item, null).map { it.id })
        // The State collection's record key is "self", not a key derived from a name.
        assertEquals(setOf("self"), onServer(ListType.State).keys)
        assertEquals(JsonPrimitive("S"), newStore.getRecord(ListType.State, "self"))

        // a key record that neither key opens means another device changed it: the switch stops
        val stranger = keys()
        // The server's key record is sealed with newKeys, which neither stranger nor the fresh
        // keys can open.
        val error = runCatching {
            RekeyManager.runRekey(
                pds, RekeyState("switch", keyRecord(stranger), 0, 0, 0L), stranger, keys(), listOf(ListType.List), emptySet(),
                {}, {}, ::opens, {}, { _, _ -> }, {},
            )
        }.exceptionOrNull()
        assertTrue(error is RekeyConflictException)
    }

    @Test
    fun theOutboxIsPushedAndAFailedPushWaitsOrIsDropped() = runBlocking {
        val keys = keys()
        pds.saveKey(keyRecord(keys))
        // An in-memory outbox. insert removes the key before storing it, so a reinserted item
        // moves to the end of the iteration order. transaction simply runs the work.
        val outbox = object : OutboxDb {
            val items = LinkedHashMap<String, OutboxItem>()
            override fun getAll() = items.values.toList()
            override fun transaction(work: () -> Any?) = work()
            override fun insert(item: OutboxItem) { items.remove(item.key); items[item.key] = item }
            override fun count() = items.size
            override fun remove(key: String) { items.remove(key) }
            override fun get(key: String) = items[key]
        }
        // The retry scope is passed to SyncService and cancelled at the end, so no retry outlives
        // the test.
        val retries = CoroutineScope(Job())
        val service = SyncService(outbox, retries, { true }, { ListType.Companion.fromWire(it) }, listOf(ListType.State))
        service.session = RemoteStore(pds.repo, keys)
        val results = mutableListOf<Pair<Int, String?>>()
        service.onResult = { count, message -> results += count to message }
        // Two queued puts, keyed "list/milk" and "list/bread".
        for (name in listOf("milk", "bread")) outbox.insert(OutboxItem("list/$name", "list", name, "put", JsonPrimitive(name), 0L))

        // an unavailable server: the batch stays in the outbox, to be tried again in 30 s
        failNext += "com.lormerel.repo.applyWrites"
        service.flush()
        // Each result is a pair of the count left in the outbox and a message key. After the 503,
        // both items remain, with "app.syncWaiting".
        assertEquals(2 to "app.syncWaiting", results.last())
        assertTrue(onServer(ListType.List).isEmpty())
        // With no failure queued, this flush pushes both items and reports 0 with no message.
        service.flush()
        assertEquals(0 to null, results.last())
        assertEquals(setOf(Vault.deriveKeyId(keys, "milk"), Vault.deriveKeyId(keys, "bread")), onServer(ListType.List).keys)

        // a record the PDS refuses is dropped from the outbox
        outbox.insert(OutboxItem("state/self", "state", "self", "put", JsonPrimitive("S"), 0L))
        failNext += "com.lormerel.repo.putRecord"
        // The flush then reports an empty outbox and State stays empty, so a 400 drops the item,
        // whereas the 503 above kept both items.
        failStatus["com.lormerel.repo.putRecord"] = 400
        service.flush()
        assertEquals(0 to null, results.last())
        assertTrue(onServer(ListType.State).isEmpty())
        // Cancels any retry that SyncService scheduled in the scope.
        retries.cancel()
    }
}
