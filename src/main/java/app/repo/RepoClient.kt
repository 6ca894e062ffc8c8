/*
 * Wraps one untyped value whose meaning depends on an integer kind fixed at construction, and
 * exposes many unrelated operations over that value. Each operation casts value to the type it
 * needs, so calling an operation on an instance built for a different kind fails with a
 * ClassCastException. The session-backed operations route every repository read and write through
 * callXrpc, which builds the path and query, sends the request and turns error bodies into
 * XrpcException. Other groups keep an integer heap in a list, keep a multimap in a scatter map,
 * transform a DrawContext canvas, manage view focus and the keyboard, and check a bitmap memory
 * cache.
 */
package app.repo

import A.b0_2
import A.s_2
import C.A0_2
import C.A_2
import C.C_2
import C.y0_2
import C.z0_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.text.EmojiCompat
import app.oauth.Session
import app.oauth.Write
import app.oauth.XrpcException
import app.support.Errors
import coil.key.Keyer
import coil.request.Options
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class RepoClient : Q1.i_2 {
    // region Fields
    val kind: Int

    /**
     * Holds whatever the chosen constructor stored for this kind; no method checks kind before
     * casting it.
     */
    var value: Any? = null

    // endregion Fields
    // region Constructors
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Picks the backing store from kind: a 128-word LongArray for 5, an int list used as a heap
     * for 6, a SparseArray for 9 and a scatter-map multimap for 10. Any other kind gets A3.c_2
     * with argument 4 on API 28 and above, or 5 below.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            5 -> LongArray(128)
            6 -> ArrayList<Int>()
            9 -> SparseArray<Any>(10)
            10 -> MutableScatterMap<Any?, Any?>()
            else -> if (Build.VERSION.SDK_INT >= 28) A3.c_2(4) else A3.c_2(5)
        }
    }

    /**
     * Always uses kind 23. On API 30 and above value is a Y0.g bound to the view; below that it is
     * a nested kind-22 client that holds the view itself.
     */
    constructor(view: View) {
        this.kind = 23
        val g: Y0.g

        if (Build.VERSION.SDK_INT >= 30) {
            g = Y0.g(22, view)
            g.c = view
            this.value = g
        } else {
            this.value = RepoClient(22, view)
        }
    }

    constructor(session: Session, kind: Int) {
        this.kind = kind
        this.value = when (kind) {
            // Kind 20 wraps a kind-15 client of the same session
            20 -> RepoClient(session, 15)
            else -> session
        }
    }
    // endregion Constructors

    companion object {
        /**
         * Writes left XOR right word by word into target for all 128 words, which is 8192 bits.
         * Each index is read before it is written, so target may be the same instance as left or
         * right.
         */
        @JvmStatic
        fun xorInto(target: RepoClient, left: RepoClient, right: RepoClient) {
            val leftWords = left.value as LongArray
            val rightWords = right.value as LongArray

            for (i in 0 until 128) {
                val word = leftWords[i] xor rightWords[i]
                (target.value as LongArray)[i] = word
            }
        }

        /**
         * Builds a result from a cached entry by wrapping its bitmap in a BitmapDrawable and
         * tagging the source as MEMORY_CACHE.
         */
        @JvmStatic
        fun newSuccessResult(
            chain: N1.j_2?,
            request: S1.i_2,
            key: Q1.c_2,
            cacheValue: Q1.d_2
        ): S1.p_2 {
            val bitmap = cacheValue.a
            val drawable = BitmapDrawable(request.a.resources, bitmap)
            val extras = cacheValue.b
            // A missing or wrongly typed extra falls back to null for the disk key and to false
            // for the sampled flag.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // A null chain counts as false rather than failing.
            val isPlaceholderCached = chain != null && chain.g

            return S1.p_2(
                drawable,
                request,
                K1.f_2.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderCached
            )
        }
    }

    // region Methods
    override fun a(level: Int) {}

    /**
     * Always reports a miss, so lookups through this interface never return a stored value.
     */
    override fun b(key: Q1.c_2): Q1.d_2? = null

    /**
     * Measures the bitmap with w1.t_2.j0 and passes that size along with the key, bitmap and
     * extras to the wrapped Q1.j_2.
     */
    override fun c(key: Q1.c_2, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = w1.t_2.j0(bitmap)
        (value as Q1.j_2).g(key, bitmap, extras, size)
    }

    /**
     * Kind 1 resolves a colour with fallbacks; every other kind returns the stored A0_2 colour as
     * it is.
     */
    fun getSize(): Color = when (kind) {
        1 -> (value as C_2).let { node ->
            val b = (node.v.b as A0_2).c

            // Only an unspecified own colour triggers the fallback: first a specified colour from
            // the z0_2.b local, and otherwise the value of the A_2.a local.
            if (b == Color.Unspecified) {
                val intrinsics = node.currentValueOf(z0_2.b) as y0_2?

                if (intrinsics != null && intrinsics.a != Color.Unspecified) {
                    intrinsics.a
                } else {
                    node.currentValueOf(A_2.a)
                }
            } else {
                b
            }
        }

        else -> (value as A0_2).c
    }

    /**
     * Treats the map as a multimap where a key maps either to one value or to a MutableScatterSet
     * of values. Returns true only when something was removed.
     */
    @Suppress("ReturnCount", "UNCHECKED_CAST")
    fun removeIfMatch(key: Any?, value: Any?): Boolean {
        val map = this.value as MutableScatterMap<Any?, Any?>

        // An absent key, or a key mapped to null, reports no match.
        val existing = map[key] ?: return false

        // A set that becomes empty drops its key. A set left with one element stays a set and is
        // not collapsed back to a single value.
        if (existing is MutableScatterSet<*>) {
            val set = existing as MutableScatterSet<Any?>
            val r = set.remove(value)
            if (r && set.isEmpty()) {
                map.remove(key)
            }

            return r
        } else {
            // A single value is compared with equals, whereas putMerged compares by identity.
            val r = existing == value

            if (r) {
                map.remove(key)
            }

            return r
        }
    }

    /**
     * Removes scope from every key's entry at once, which costs one pass over the whole map.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeScope(scope: Any?) {
        val map = this.value as MutableScatterMap<Any?, Any?>

        // Returning true deletes the entry. That happens for sets left empty by the removal, and
        // for single values that are the same instance as scope.
        map.removeIf { _, entry ->
            when (entry) {
                is MutableScatterSet<*> -> {
                    val set = entry as MutableScatterSet<Any?>
                    set.remove(scope)
                    set.isEmpty()
                }

                else -> entry === scope
            }
        }
    }

    /**
     * Turns the canvas about the centre of the current draw size. For a 200 by 100 area the pivot
     * is (100, 50), so that point stays fixed while everything else turns.
     */
    fun rotateAroundCenter(degrees: Float) {
        val sc = value as DrawContext
        val pc = sc.canvas
        val pivot = Offset(sc.size.width / 2f, sc.size.height / 2f)

        // Instead of calculating the offset in the matrix, apply simple transformations
        pc.translate(pivot.x, pivot.y)
        pc.rotate(degrees)
        pc.translate(-pivot.x, -pivot.y)
    }

    /**
     * The translate, scale, translate-back order keeps pivot fixed. Scaling by 2 around (10, 10)
     * maps (20, 10) to (30, 10).
     */
    fun scaleAroundOffset(x: Float, y: Float, pivot: Offset) {
        val pc = (value as DrawContext).canvas
        // Instead of calculating the offset in the matrix, apply simple transformations
        pc.translate(pivot.x, pivot.y)
        pc.scale(x, y)
        pc.translate(-pivot.x, -pivot.y)
    }

    /**
     * Does nothing when no view is stored. The posted B.t_2 runs later on the view's message
     * queue, and only if the chosen view's window has focus.
     */
    @Suppress("ReturnCount")
    fun requestFocusOnView() {
        val pw = value as View? ?: return

        // A text editor, or a view in edit mode, takes focus itself. Otherwise the view currently
        // focused anywhere in the hierarchy is used.
        val currentFocus = if (pw.isInEditMode || pw.onCheckIsTextEditor()) {
            pw.requestFocus()
            pw
        } else {
            pw.rootView.findFocus()
        }

        // Falls back to the content root when nothing in the hierarchy has focus.
        val target = currentFocus ?: pw.rootView.findViewById(android.R.id.content)

        if (target != null && target.hasWindowFocus()) {
            target.post(B.t_2(3, target))
        }
    }

    // Removes the largest value, together with any duplicates of it, from the heap
    @Suppress("UNCHECKED_CAST")
    fun popMin(): Int {
        // The list is a heap with the largest value at index 0. For [9, 9, 7, 5] the loop pops 9
        // twice, leaving [7, 5], and returns 9.
        val p = value as MutableList<Int>

        if (p.size <= 0) {
            F.d_2.v("Set is empty")
        }

        val min = p[0]

        while (p.isNotEmpty() && p[0] == min) {
            p[0] = p.last()
            p.removeAt(p.size - 1)
            val s = p.size
            // Only indices below half have a left child, so sifting stops there.
            val half = p.size ushr 1
            var i = 0

            while (i < half) {
                val smallest = p[i]
                // Children of i sit at 2i+1 and 2i+2. The right child is checked only when it
                // exists, and it is swapped in only when it beats both the left child and the
                // current value.
                val r = (i + 1) * 2
                val l = r - 1
                val left = p[l]

                if (r < s) {
                    val right = p[r]

                    if (right > left) {
                        if (right > smallest) {
                            p[i] = right
                            p[r] = smallest
                            i = r

                            continue
                        }

                        break
                    }
                }

                // The left child moves up only when it is strictly larger, so equal values stay
                // where they are.
                if (left <= smallest) {
                    break
                }

                p[i] = left
                p[l] = smallest
                i = l
            }
        }

        return min
    }

    fun translate(dx: Float, dy: Float) {
        (value as DrawContext).canvas.translate(dx, dy)
    }

    fun updateSelection(
        tl: TextFieldValue,
        position: Offset,
        isStartOfSelection: Boolean,
        adjustment: s_2
    ) {
        (value as b0_2).n(
            if (
                b0_2.a(
                    value as b0_2,
                    tl,
                    position,
                    isStartOfSelection,
                    false,
                    adjustment,
                    false
                ).collapsed
            ) {
                w.L_2.Cursor
            } else {
                w.L_2.Selection
            }
        )
    }

    // Adds a value to the heap unless it is already at its top or bottom
    @Suppress("UNCHECKED_CAST")
    fun insertSorted(v: Int) {
        val p = value as MutableList<Int>

        // The check covers only the root and the last slot. A duplicate somewhere else in the heap
        // is still inserted.
        if (p.isNotEmpty() && (p[0] == v || p[p.size - 1] == v)) {
            return
        }

        val s = p.size

        p.add(v)

        // Sift the new value up towards the root
        var i = s
        var l: Int
        var min: Int

        while (i > 0) {
            // Parent index for i above 0; for i = 4 this gives (5 ushr 1) - 1 = 1.
            l = (i + 1 ushr 1) - 1
            min = p[l]

            // Larger values move up while parents shift down into the hole, and v is written once
            // at the final slot.
            if (v > min) {
                p[i] = min
                i = l
            } else {
                break
            }
        }

        p[i] = v
    }

    /**
     * Adds element under key in the multimap. An absent key stores the element bare, an existing
     * set gains it, and a different single value is promoted to a set of both. Putting a then b
     * under one key gives the set {a, b}.
     */
    @Suppress("UNCHECKED_CAST")
    fun putMerged(key: Any?, element: Any?) {
        val map = value as MutableScatterMap<Any?, Any?>

        map.compute(key) { _, existing ->
            when (existing) {
                null -> element
                is MutableScatterSet<*> -> {
                    (existing as MutableScatterSet<Any?>).add(element)

                    existing
                }

                else -> {
                    // The comparison is by identity, so putting the same instance again leaves the
                    // entry unchanged.
                    if (existing !== element) {
                        MutableScatterSet<Any?>().let { s ->
                            s.add(existing)
                            s.add(element)
                            s
                        }
                    } else {
                        existing
                    }
                }
            }
        }
    }

    /**
     * Sends the stored request to the service binder and then completes the task source with null.
     * That completion is reached only if the transaction does not throw.
     */
    fun invokeRemote(client: Any?, completionSource: Any?) {
        val gmsClient: com.google.android.gms.common.internal.a_2 = client as g2.d_2
        val taskSource = completionSource as r2.b_2
        val service: com.google.android.gms.internal.wearable.a_2 = gmsClient.r() as g2.a_2
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.f)
        val request = value as e2.k_2?

        if (request == null) {
            // A leading 1 or 0 tells the receiving side whether a request object follows.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }

        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is read. The finally block returns the
        // parcel to the pool even when transact throws.
        try {
            // Transaction code 1, sent one-way
            service.e.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }

        taskSource.b(null)
    }

    /**
     * Sends every write in one POST with server-side validation turned off. Each entry's $type is
     * the applyWrites NSID plus "#" and the action name.
     */
    suspend fun applyWrites(writes: List<Write>) {
        val repo = getRepoDid()

        val body = buildJsonObject {
            put("repo", repo)
            put("validate", false)

            putJsonArray("writes") {
                for (write in writes) {
                    addJsonObject {
                        when (write.action) {
                            "delete" -> {
                                put("\$type", "com.lormerel.repo.applyWrites#" + write.action)
                                put("collection", write.collection)
                                put("rkey", write.rkey)
                            }
                            else -> {
                                put("\$type", "com.lormerel.repo.applyWrites#" + write.action)
                                put("collection", write.collection)
                                put("rkey", write.rkey)

                                // The record map is added after $type, so a $type key inside
                                // write.value overrides the collection name. A non-delete write
                                // with a null value throws a NullPointerException here.
                                put(
                                    "value",
                                    JsonObject(
                                        mapOf("\$type" to JsonPrimitive(write.collection)) + write.value!!
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        callXrpc(
            nsid = "com.lormerel.repo.applyWrites",
            body = body
        )
    }

    /**
     * Shared transport for every repository call: it sends a GET when body is null and a POST
     * otherwise, returns the parsed object on success, and throws XrpcException on failure.
     */
    suspend fun callXrpc(
        nsid: String,
        params: Map<String, String?> = emptyMap(),
        body: JsonElement? = null
    ): JsonObject {
        // Entries with null values are dropped, so an optional cursor can be passed as null. Keys
        // and values are URI-encoded, so {"repo": "a:b", "cursor": null} becomes "repo=a%3Ab".
        val queryParams = params
            .filterValues { value -> value != null }
            .map { (key, value) -> "${Uri.encode(key)}=${Uri.encode(value.orEmpty())}" }
            .joinToString(separator = "&")

        val uri = "/xrpc/$nsid" +
                if (queryParams.isNotEmpty()) "?$queryParams" else ""

        // response.first supplies the success flag and status code, and response.second supplies
        // the body text.
        val response = (value as Session).sendRequest(
            method = if (body == null) "GET" else "POST",
            path = uri,
            body = body?.toString()
        )

        // An empty body, unparsable text, or JSON that is not an object all become an empty
        // object, so error handling below still has something to read.
        @Suppress("TooGenericExceptionCaught")
        val result = try {
            if (response.second.isNotEmpty()) {
                Json.parseToJsonElement(response.second).jsonObject
            } else {
                JsonObject(emptyMap())
            }
        } catch (e: Exception) {
            JsonObject(emptyMap())
        }

        if (response.first.isSuccessful) {
            return result
        } else {
            // The message falls back to the error code and then to the status. A 400 with
            // {"error":"InvalidRequest"} and no message gives message "InvalidRequest", while an
            // empty 502 body gives "Error" and "HTTP 502".
            val error = result["error"]?.jsonPrimitive?.contentOrNull ?: "Error"
            val message = result["message"]?.jsonPrimitive?.contentOrNull
                ?: (if (error != "Error") error else null)
                ?: "HTTP ${response.first.code}"

            throw XrpcException(response.first.code, error, message)
        }
    }

    fun getLocked(): L1.i_2? {
        val editor = value as F.S_2
        val c = editor.d as L1.g

        // editor.b(true) and the lookup run under one lock on editor.d, so no other code
        // synchronising on it can run between them. A null entry yields null instead of a wrapper.
        val entry: L1.d_2? = synchronized(c) {
            editor.b(true)
            c.d((editor.b as L1.c_2).a)
        }

        return entry?.let { L1.i_2(it) }
    }

    /**
     * Any failure that Errors.isIgnorable accepts is swallowed and the call returns normally;
     * every other exception propagates.
     */
    suspend fun deleteRecord(collection: String, recordKey: String) = try {
        callXrpc(
            nsid = "com.lormerel.repo.deleteRecord",
            body = buildJsonObject {
                put("repo", getRepoDid())
                put("collection", collection)
                put("rkey", recordKey)
            }
        )

        Unit
    } catch (e: Exception) {
        if (!Errors.isIgnorable(e)) {
            throw e
        } else Unit
    }

    suspend fun deleteRecords(
        collection: String,
        recordKeys: List<String>
    ) {
        // Batches deletes into groups of at most 100. Deleting 250 keys makes three calls of 100,
        // 100 and 50. A failing batch stops the loop, while earlier batches stay applied, and an
        // empty list makes no call.
        for (chunk in recordKeys.chunked(100)) {
            val writes = ArrayList<Write>(chunk.size)

            chunk.forEach { rkey ->
                writes.add(
                    Write(
                        action = "delete",
                        collection = collection,
                        rkey = rkey,
                        value = null
                    )
                )
            }

            applyWrites(writes)
        }
    }

    /**
     * Returns only the record's "value" object. It returns null when that field is absent or when
     * the failure is one Errors.isIgnorable accepts.
     */
    suspend fun getRecord(collection: String, recordKey: String): JsonObject? = try {
        callXrpc(
            nsid = "com.lormerel.repo.getRecord",
            params = mapOf(
                "repo" to getRepoDid(),
                "collection" to collection,
                "rkey" to recordKey
            )
        )["value"]?.jsonObject
    } catch (e: Exception) {
        if (!Errors.isIgnorable(e)) {
            throw e
        } else {
            null
        }
    }

    /**
     * Returns the cached entry only if it suits the request's hardware setting and requested size,
     * and otherwise returns null.
     */
    fun readFromMemoryCache(
        request: S1.i_2,
        key: Q1.c_2,
        size: T1.g,
        scale: T1.f_2
    ): Q1.d_2? {
        // Short-circuit if the cache is disabled.
        if (!request.n.d) {
            return null
        }

        // Check the strong and weak references for a value.
        val memoryCache = (value as I1.l_2).c.value as Q1.e?
        val cacheValue = if (memoryCache != null) {
            memoryCache.a.b(key) ?: memoryCache.b.b(key)
        } else {
            null
        }

        if (cacheValue == null) {
            return null
        }

        val bitmap = cacheValue.a

        // Ensure the image is allowed to be used with the current hardware acceleration setting.
        val isHardwareConfig = (bitmap.config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE
        // A bitmap with a null config is treated as ARGB_8888. A hardware bitmap is rejected
        // outright when request.k is false.
        val isA = request.k

        val isSizeValid = if (isHardwareConfig && !isA) {
            false
        } else {
            val isSampled = cacheValue.b["coil#is_sampled"] as? Boolean ?: false

            // When size equals T1.g.c, only an entry that is not sampled is accepted.
            if (size != T1.g.c) {
                val cachedSize = key.e["coil#transformation_size"] as String?

                if (cachedSize != null) {
                    // A key that records the transformation size must match size.toString()
                    // exactly; the bitmap's own dimensions are not consulted.
                    cachedSize == size.toString()
                } else {
                    run {
                        val cachedWidth = bitmap.width
                        val cachedHeight = bitmap.height

                        // A dimension that is not a T1.a_2 counts as Int.MAX_VALUE, which the
                        // checks below treat as unbounded.
                        val requestedWidth = if (size.a is T1.a_2) {
                            (size.a as T1.a_2).c
                        } else Int.MAX_VALUE

                        val requestedHeight = if (size.b is T1.a_2) {
                            (size.b as T1.a_2).c
                        } else Int.MAX_VALUE

                        val multiplier = a.a_2.F(
                            cachedWidth,
                            cachedHeight,
                            requestedWidth,
                            requestedHeight,
                            scale
                        )

                        val isInversePow2 = V1.d_2.a(request)

                        // When isInversePow2 is set, the multiplier is capped at 1 and a match
                        // within one pixel on either axis is enough. Otherwise each axis must be
                        // unbounded or within one pixel, so a request of 200 accepts a cached 201.
                        if (isInversePow2) {
                            val m = if (multiplier > 1.0) 1.0 else multiplier

                            if (abs(requestedWidth - cachedWidth * m) <= 1.0 ||
                                abs(requestedHeight - m * cachedHeight) <= 1.0
                            ) {
                                return@run true
                            }
                        } else if (
                            (requestedWidth == Int.MIN_VALUE || requestedWidth == Int.MAX_VALUE ||
                                    abs(requestedWidth - cachedWidth) <= 1) &&
                            (requestedHeight == Int.MIN_VALUE || requestedHeight == Int.MAX_VALUE ||
                                    abs(requestedHeight - cachedHeight) <= 1)
                        ) {
                            return@run true
                        }

                        // When no tolerance check passed, the non-isInversePow2 case requires a
                        // multiplier of exactly 1.0, while the isInversePow2 case is rejected only
                        // when the multiplier exceeds 1 and the entry is sampled.
                        !((multiplier != 1.0 && !isInversePow2) || (multiplier > 1.0 && isSampled))
                    }
                }
            } else {
                !isSampled
            }
        }

        return if (isSizeValid) {
            cacheValue
        } else null
    }

    /**
     * Reads the DID from the session on every call, so each request uses the current session's
     * identity.
     */
    fun getRepoDid() =
        (value as Session).session.did

    /**
     * If EmojiCompat has already loaded, returns a state fixed at true. Otherwise returns a false
     * state and registers G0.h_2, built from that state and this client, as an init callback.
     * EmojiCompat.get throws IllegalStateException if it was never initialised.
     */
    fun acquireFuture(): State<Boolean> {
        val h = EmojiCompat.get()
        val future: State<Boolean>

        if (h.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            future = G0.l_2(true)
        } else {
            val s0 = mutableStateOf(false)
            val sc = G0.h_2(s0, this)

            h.registerInitCallback(sc)

            future = s0
        }

        return future
    }

    /**
     * Does nothing without a stored view. Otherwise it asks the input method manager to hide the
     * soft keyboard for the view's window with no flags.
     */
    fun hideKeyboard() {
        val pw = value as View? ?: return

        (pw.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(pw.windowToken, 0)
    }

    /**
     * Shrinks the draw size by the offset plus the extent on each axis, then moves the origin to
     * the offset. A 100 by 80 area with start (10, 5) and extents 20 and 15 becomes 70 by 60.
     */
    fun resizeBounds(startX: Float, startY: Float, width: Float, height: Float) {
        val sc = value as DrawContext
        val pc = sc.canvas

        Size(
            sc.size.width - (width + startX),
            sc.size.height - (height + startY)
        ).let {
            // A negative result throws IllegalArgumentException before the size or the canvas is
            // changed.
            require(it.width >= 0f && it.height >= 0f) {
                "Width and height must be greater than or equal to zero"
            }

            sc.size = it
        }

        // The translation happens after the size check, so a rejected resize leaves the canvas
        // untouched.
        pc.translate(startX, startY)
    }

    /**
     * A response without "rev" throws a NullPointerException rather than returning null.
     */
    suspend fun getLatestCommitRev() =
        (callXrpc(
            nsid = "com.lormerel.sync.getLatestCommit",
            params = mapOf("did" to getRepoDid())
        )["rev"]!!).jsonPrimitive.content

    /**
     * Pages through a collection 100 records at a time and returns key and value pairs in server
     * order. The first request sends a null cursor, which callXrpc drops.
     */
    suspend fun listRecords(
        collection: String,
        predicate: ((String) -> Boolean)?
    ): List<Pair<String, JsonObject>> {
        val records = ArrayList<Pair<String, JsonObject>>()

        var cursor: String? = null

        do {
            val response = callXrpc(
                nsid = "com.lormerel.repo.listRecords",
                params = mapOf(
                    "repo" to getRepoDid(),
                    "collection" to collection,
                    "limit" to "100",
                    "cursor" to cursor
                )
            )

            val items = (response["records"] as? JsonArray) ?: JsonArray(emptyList())

            for (item in items) {
                val card = item.jsonObject
                val uri = (card["uri"]!!).jsonPrimitive.content

                // Takes the text after the last slash as the record key, so "x/coll/abc" gives
                // "abc"; a uri with no slash is used whole.
                val recordKey = uri.substringAfterLast('/', uri)
                val element = (card["value"]!!).jsonObject

                records.add(recordKey to element)
            }

            // Paging ends on an empty page, a missing cursor or a JSON null cursor. It also ends
            // once the predicate accepts the last collected key, though that whole page is still
            // kept.
            cursor = response["cursor"].let {
                if (items.isNotEmpty() && it != null) it.jsonPrimitive.contentOrNull else null
            }
        } while (
            cursor != null &&
            !(predicate != null && records.isNotEmpty() && predicate(records.last().first))
        )

        return records
    }

    /**
     * Returns null when no keyer can key the data. Otherwise the result pairs the key with the
     * request's extras.
     */
    fun computeCacheKey(
        request: S1.i_2,
        data: Any,
        options: Options,
        eventListener: I1.c_2
    ): Q1.c_2? {
        // Compute the cache key.
        val keyers = (value as I1.l_2).g.c
        var key: String? = null

        // Keyers are tried in registration order. The first one whose type accepts the data's
        // class and that returns a non-null key wins, and a null key moves on to the next keyer.
        for (index in 0 until keyers.size) {
            val (keyer, type) = keyers[index]

            if (type.isAssignableFrom(data.javaClass)) {
                @Suppress("UNCHECKED_CAST")
                key = (keyer as Keyer<Any>).key(data, options)

                if (key != null) {
                    break
                }
            }
        }

        if (key == null) {
            return null
        }

        val parameterEntries = request.x.d
        val extras: Map<String, String> = if (parameterEntries.isEmpty()) {
            emptyMap()
        } else {
            val collected = LinkedHashMap<String, String>()
            val iterator = parameterEntries.entries.iterator()

            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }

            collected
        }

        if (extras.isEmpty()) {
            return Q1.c_2(key, emptyMap())
        }

        return Q1.c_2(key, extras.toMutableMap())
    }

    fun onStop() {}

    /**
     * Overwrites one record in a single POST with validation off. The record's $type defaults to
     * the collection, and a $type key already in record takes precedence because it is added
     * later.
     */
    suspend fun putRecord(collection: String, recordKey: String, record: JsonObject) {
        callXrpc(
            nsid = "com.lormerel.repo.putRecord",
            body = buildJsonObject {
                put("repo", getRepoDid())
                put("collection", collection)
                put("rkey", recordKey)

                put(
                    "record",
                    JsonObject(mapOf("\$type" to JsonPrimitive(collection)) + record)
                )

                put("validate", false)
            }
        )
    }
    // endregion Methods

    // region Other wrappers
    constructor(invalidator: c.d_2) {
        // Kind 21 stores a CopyOnWriteArrayList, which lets iteration run while other threads add
        // or remove entries.
        kind = 21
        value = CopyOnWriteArrayList<Any>()
        HashMap<Any, Any>()
    }

    // endregion Other wrappers
}
