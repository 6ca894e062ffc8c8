/*
 * Drives JetstreamClient through the function it is given for opening the socket. A failing one
 * exposes the subscribe URL and the retry backoff. A real socket to the local server shows that
 * only commits from the wanted DIDs reach the commit callback. The client takes the collections,
 * the DIDs, a commit callback, a state callback and that function, in this order.
 */
package app.lormerel

import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.HostsInterceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import standin.server.StandInServer

class JetstreamClientTest {
    @Test
    fun subscribesFromBeforeTheCursorAndBacksOffWhenTheConnectionFails() {
        val urls = mutableListOf<String>()
        val states = mutableListOf<Any?>()
        val client = JetstreamClient(
            listOf("pm.zappy.list.sitem"),
            listOf("did:plc:a"),
            { _: Any? -> Unit },
            { state: Any? -> states += state; Unit },
            { url: Any?, _: Any? -> urls += url as String; throw IOException("down") },
        )
        client.stopped = false
        client.lastCursor = 10_000_000L
        client.connect()
        // The cursor is moved back 3 s: 10,000,000 − 3,000,000 µs = 7,000,000. The DID's colons
        // are percent-encoded.
        assertEquals("wss://jetstream2.us-east.bsky.network/subscribe?wantedCollections=pm.zappy.list.sitem" +
            "&wantedDids=did%3Aplc%3Aa&cursor=7000000", urls.single())
        assertEquals(listOf(ConnectionState.Connecting, ConnectionState.Closed), states)
        // After the first failure, the stored backoff already holds the following wait of 2000 ms.
        assertEquals(2000L, client.backoffMs)
        // the timer tries again after 1 s, and the next wait doubles
        Thread.sleep(1500)
        assertEquals(2, urls.size)
        assertEquals(4000L, client.backoffMs)
        client.stopped = true
        client.disconnect()
    }

    @Test
    fun commitsOnTheServerReachTheStorageThroughTheSocket() {
        val server = StandInServer().start()
        // This property sends the client's requests to the local server through the
        // HostsInterceptor installed below. The finally block clears it so later tests are not
        // redirected.
        System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
        try {
            val record = buildJsonObject { put("v", 1) }
            server.pds.feed.publish("did:plc:a", "rev1", "create", "pm.zappy.list.sitem", "r1", record, "cid1")
            server.pds.feed.publish("did:plc:b", "rev2", "create", "pm.zappy.list.sitem", "r2", record, "cid2")
            // Blocking queues hand the callbacks' values to the test thread, and each poll waits
            // at most 5 s.
            val commits = LinkedBlockingQueue<JetstreamCommit>()
            val states = LinkedBlockingQueue<Any?>()
            val client = JetstreamClient(
                listOf("pm.zappy.list.sitem"),
                listOf("did:plc:a"),
                { commit: Any? -> commits += commit as JetstreamCommit; Unit },
                { state: Any? -> states += state; Unit },
                LambdaFunction(0, HostsInterceptor.install(OkHttpClient.Builder()).build()),
            )
            client.stopped = false
            // the feed replays from 3 s before the cursor, so the commit made just before comes through
            client.lastCursor = System.currentTimeMillis() * 1000
            client.connect()
            assertEquals(listOf(ConnectionState.Connecting, ConnectionState.Open), listOf(states.poll(5, SECONDS), states.poll(5, SECONDS)))
            // Of the two commits published, only did:plc:a's passes the wantedDids filter, so the
            // first one to arrive is r1.
            val commit = commits.poll(5, SECONDS)!!
            assertEquals(listOf("did:plc:a", "create", "pm.zappy.list.sitem", "r1", record),
                listOf(commit.did, commit.operation, commit.collection, commit.rkey, commit.record))
            // Each commit moves lastCursor to its timeUs, and a later subscribe URL is built from
            // that cursor.
            assertEquals(commit.timeUs, client.lastCursor)
            client.stopped = true
            client.disconnect()
        } finally {
            System.clearProperty(HostsInterceptor.SETTING)
            server.stop()
        }
    }
}
