// Stand-in for the Jetstream host (jetstream2.us-east.bsky.network/subscribe): a websocket feed of the record
// commits made on the local server, in Jetstream's JSON form, filtered by wantedCollections and wantedDids and
// replayed from the cursor (time_us) when one is given.
package standin.server

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class Feed {
    private class Event(val timeUs: Long, val did: String, val collection: String, val text: String)

    private class Subscriber(val out: OutputStream, val collections: List<String>, val dids: List<String>) {
        fun wants(e: Event) = (dids.isEmpty() || e.did in dids) && (collections.isEmpty() || collections.any {
            if (it.endsWith(".*")) e.collection.startsWith(it.dropLast(1)) else e.collection == it
        })

        fun send(opcode: Int, payload: ByteArray) = synchronized(out) {
            out.write(0x80 or opcode)
            when {
                payload.size < 126 -> out.write(payload.size)
                payload.size < 65536 -> { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
                else -> { out.write(127); for (i in 7 downTo 0) out.write((payload.size.toLong() shr (8 * i)).toInt() and 0xff) }
            }
            out.write(payload)
            out.flush()
        }
    }

    private val events = ArrayList<Event>()
    private val subscribers = CopyOnWriteArrayList<Subscriber>()
    private var lastTimeUs = 0L

    /** Sends one commit event to every subscriber that wants it; [record] and [cid] are null for a delete. */
    @Synchronized
    fun publish(did: String, rev: String, operation: String, collection: String, rkey: String, record: JsonObject?, cid: String?) {
        // Only commit events are made here, timed by the local clock; Jetstream also sends
        // identity and account events.
        val timeUs = maxOf(System.currentTimeMillis() * 1000, lastTimeUs + 1)
        lastTimeUs = timeUs
        val text = buildJsonObject {
            put("did", did)
            put("time_us", timeUs)
            put("kind", "commit")
            putJsonObject("commit") {
                put("rev", rev)
                put("operation", operation)
                put("collection", collection)
                put("rkey", rkey)
                if (record != null) {
                    put("record", record)
                    put("cid", cid)
                }
            }
        }.toString()
        val event = Event(timeUs, did, collection, text)
        events += event
        for (s in subscribers) {
            if (s.wants(event)) try { s.send(1, text.toByteArray()) } catch (e: IOException) { subscribers -= s }
        }
    }

    /** Answers a websocket upgrade on [output] and feeds it until the client closes. */
    fun serve(req: Req, input: InputStream, output: OutputStream) {
        val key = req.header("sec-websocket-key") ?: return
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(Charsets.ISO_8859_1))
        output.flush()
        val sub = Subscriber(output, req.params("wantedCollections"), req.params("wantedDids"))
        val cursor = req.param("cursor")?.toLongOrNull()
        synchronized(this) {
            if (cursor != null) events.filter { it.timeUs >= cursor && sub.wants(it) }.forEach { sub.send(1, it.text.toByteArray()) }
            subscribers += sub
        }
        try {
            while (true) {
                val b0 = input.read()
                if (b0 < 0) return
                val b1 = input.read()
                var len = (b1 and 0x7f).toLong()
                if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
                else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
                val mask = if (b1 and 0x80 != 0) input.readNBytes(4) else null
                val payload = input.readNBytes(len.toInt())
                if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // Text frames from the client are read and dropped, so an options_update message
                // sent as Jetstream allows leaves this subscriber's filters unchanged.
                when (b0 and 0x0f) {
                    8 -> { sub.send(8, payload.copyOf(minOf(2, payload.size))); return }
                    9 -> sub.send(10, payload)
                }
            }
        } finally {
            subscribers -= sub
        }
    }
}
