package app.lormerel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The Jetstream socket's listener (LambdaFunction kind 0 opens the socket with it). Only the connection that
 * [events] was made for may speak for the client: it reports Open (and resets the backoff), hands each commit
 * event to the client's storage as a [JetstreamCommit] and keeps its time_us as the cursor to resume from; when it
 * closes or fails, [ClientEventHandler.clearIfCurrent] schedules the reconnect.
 */
class JetstreamListener(private val events: ClientEventHandler) : WebSocketListener() {
    private val client get() = events.client

    private fun isCurrent() = synchronized(client) { events.token.element === client.currentSocket }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (!isCurrent()) return
        client.backoffMs = client.initialDelayMs
        client.setState(ConnectionState.Open)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (!isCurrent()) return
        // A message that is not a JSON object, or has no time_us, is skipped.
        val event = try { Json.parseToJsonElement(text).jsonObject } catch (e: Exception) { return }
        val timeUs = event["time_us"]?.jsonPrimitive?.longOrNull ?: return
        client.lastCursor = timeUs
        val commit = event["commit"] as? JsonObject
        if (event["kind"]?.jsonPrimitive?.contentOrNull == "commit" && commit != null) {
            client.storage.invoke(
                JetstreamCommit(
                    event["did"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    timeUs,
                    commit["operation"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    commit["collection"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    commit["rkey"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                    commit["record"] as? JsonObject,
                )
            )
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
        events.clearIfCurrent()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        events.clearIfCurrent()
    }
}
