/*
 * Publishes versioned JSON envelopes, optionally with an image asset, to the Wearable Data Layer,
 * and keeps the latest envelope per path so it can be sent again when a node appears.
 * publishEnvelope wraps a body with version fields and a timestamp, records it in pendingItems,
 * and writes it only while connectedState is true. putDataItem2 skips image-less writes whose
 * content matches cachedEnvelopes. refreshConnection queries capable nodes and calls republishAll
 * on a false-to-true change; the mutex guards both maps, while Data Layer calls run outside it.
 */
package app.protocol

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.packs.ParamBuilder

class WearDataRepository(app: Context, versions: Versions) {
    @JvmField val context: Context = app.applicationContext

    companion object

    @JvmField
    var initialized: Boolean = false
    private val versions = versions
    private val keyFactory = ParamBuilder()

    val dataClient = lazy { Wearable.getDataClient(context) }
    val capabilityClient = lazy { Wearable.getCapabilityClient(context) }
    val capabilityName: String = keyFactory.capabilityName
    val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState
    private val mutex = Mutex()
    // Latest envelope and image per data path, republished when a node shows up
    private val pendingItems = HashMap<String, Pair<ByteArray, ByteArray?>>()
    // Envelopes already written to the Data Layer, per data path
    private val cachedEnvelopes = HashMap<String, ByteArray>()


    /**
     * Copies pendingItems under the lock and writes outside it. Passing true empties the cache, so
     * every item is rewritten even if unchanged; refreshConnection passes false, so unchanged
     * items are still skipped.
     */
    suspend fun republishAll(clearPublished: Boolean) {
        val entries = mutex.withLock {
            if (clearPublished) {
                cachedEnvelopes.clear()
            }
            pendingItems.toMap()
        }

        for ((uri, pending) in entries) {
            putDataItem2(
                key = uri,
                wire = pending.first,
                imageBytes = pending.second,
            )
        }

    }

    /**
     * Counts only reachable nodes, while refreshConnection counts every capable node.
     */
    suspend fun hasCapableNodes(): Boolean = fetchNodes(true).isNotEmpty()

    suspend fun fetchNodes(reachableOnly: Boolean): Set<Node> =
        try {
            val filter = if (reachableOnly) CapabilityClient.FILTER_REACHABLE else CapabilityClient.FILTER_ALL
            capabilityClient.value.getCapability(capabilityName, filter).await().nodes.toSet()
        } catch (error: Exception) {
            Log.i("WearLink", "pas de Data Layer", error)
            emptySet()
        }

    suspend fun <T> publishSerializable(kind: String, serializer: KSerializer<T>, value: T) {
        publishEnvelope(kind, EnvelopeCodec.parser.encodeToJsonElement(serializer, value), null)
    }

    suspend fun publishEnvelope(
        uri: String,
        body: JsonElement,
        imageBytes: ByteArray?,
    ) {
        // The derived key is also what the maps and removeItem use, so all three must go through
        // pathFor.
        val key = keyFactory.pathFor(uri)
        // "at" changes on every call, so two envelopes with the same body never match byte for
        // byte; putDataItem2 therefore compares parsed fields.
        val wire = JsonObject(
            mapOf(
                "v" to JsonPrimitive(versions.current),
                "min" to JsonPrimitive(versions.oldest),
                "at" to JsonPrimitive(System.currentTimeMillis()),
                "body" to body,
            )
        ).toString().toByteArray(Charsets.UTF_8)
        // Stored before the connection check, so a publish made while disconnected is still sent
        // later by republishAll.
        mutex.withLock {
            pendingItems[key] = Pair(wire, imageBytes)
        }
        if (!connectedState.value) {
            return
        }

        putDataItem2(key = key, wire = wire, imageBytes = imageBytes)
    }


    suspend fun putDataItem2(
        key: String,
        wire: ByteArray,
        imageBytes: ByteArray?,
    ) {
        // The lock is released before parsing and the network call.
        val previous = mutex.withLock { cachedEnvelopes[key] }
        // Without an image, skip the write when the content matches what was already published
        if (previous != null && imageBytes == null) {
            val previousEnvelope = EnvelopeCodec.parse(previous)
            if (previousEnvelope != null) {
                val newEnvelope = EnvelopeCodec.parse(wire)
                // A parse failure on either side falls through to a normal write.
                if (newEnvelope != null &&
                    previousEnvelope.body == newEnvelope.body &&
                    previousEnvelope.versions == newEnvelope.versions
                ) {
                    return
                }
            }
        }
        // On failure the cache is left unchanged, so the next attempt for this key is not skipped.
        try {
            val request = PutDataMapRequest.create(key)
            request.dataMap.putByteArray("envelope", wire)
            if (imageBytes != null) {
                request.dataMap.putAsset("image", Asset.createFromBytes(imageBytes))
            }
            val putRequest = request.asPutDataRequest().setUrgent()
            dataClient.value.putDataItem(putRequest).await()
            mutex.withLock {
                // Cached only after the write completes.
                cachedEnvelopes[key] = wire
            }
        } catch (error: Exception) {
            Log.i("WearLink", "publication $key", error)
        }
    }

    /**
     * Example: connectedState false and one node found gives true and republishes pending items;
     * already true gives no republish. A query failure counts as disconnected.
     */
    suspend fun refreshConnection(): Boolean {
        val wasConnected = connectedState.value
        val connected = fetchNodes(false).isNotEmpty()
        connectedState.value = connected
        if (connected && !wasConnected) {
            republishAll(false)
        }
        return connected
    }

    suspend fun removeItem(path: String) {
        val key = keyFactory.pathFor(path)
        // Dropping the pending copy keeps a later reconnection from republishing the deleted item.
        mutex.withLock {
            pendingItems.remove(key)
            cachedEnvelopes.remove(key)
        }
        try {
            val uri = Uri.Builder().scheme("wear").path(key).build()
            dataClient.value.deleteDataItems(uri).await()
        } catch (error: Exception) {
            Log.i("WearLink", "suppression $key", error)
        }
    }
}
