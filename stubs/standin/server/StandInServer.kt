// Stand-in for the outside hosts the app talks to: one local HTTP/1.1 server (with websocket upgrade) that answers
// for the AT Protocol PDS, identity and profile hosts, the Jetstream feed and the OAuth authorization server
// (Pds.kt, Feed.kt, OAuthStandIn.kt), and serves the update and catalog hosts' files from a folder. The app reaches
// it through the `zappy.hosts` setting (net.HostsInterceptor), which keeps the named host in the Host header.
package standin.server

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** One request. Header names are lower case; [host] is the Host header without its port. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    val host: String get() = headers["host"].orEmpty().substringBefore(':')
    fun header(name: String): String? = headers[name.lowercase()]
    fun param(name: String): String? = query[name]?.firstOrNull()
    fun params(name: String): List<String> = query[name].orEmpty()
    val json: JsonObject by lazy {
        try { Json.parseToJsonElement(String(body, Charsets.UTF_8)).jsonObject } catch (e: Exception) { JsonObject(emptyMap()) }
    }
    val form: Map<String, String> by lazy { parseQuery(String(body, Charsets.UTF_8)).mapValues { it.value.first() } }
}

class Resp(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json",
           val headers: Map<String, String> = emptyMap())

/** Thrown to answer a request early with [resp]. */
class Refused(val resp: Resp) : Exception(null, null, false, false)

fun jsonResp(status: Int, body: JsonElement, headers: Map<String, String> = emptyMap()) =
    Resp(status, body.toString().toByteArray(), "application/json", headers)

fun xrpcError(status: Int, error: String, message: String, headers: Map<String, String> = emptyMap()) =
    jsonResp(status, buildJsonObject { put("error", error); put("message", message) }, headers)

fun parseQuery(q: String): Map<String, List<String>> = q.split('&').filter { it.isNotEmpty() }
    .map { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    .groupBy({ it.first }, { it.second })

class StandInServer @JvmOverloads constructor(private val requestedPort: Int = 0, val filesDir: File? = null) {
    val pds = Pds()
    val oauth = OAuthStandIn(pds)
    private var socket: ServerSocket? = null
    private val open = ConcurrentHashMap.newKeySet<Socket>()
    /** Paths of the requests served, in order. */
    val served: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    /** Paths whose next request is answered 503 Unavailable, as a server failing once. */
    val failNext: MutableSet<String> = ConcurrentHashMap.newKeySet()

    val port: Int get() = socket!!.localPort
    /** The value for the `zappy.hosts` setting. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun start(): StandInServer {
        val s = ServerSocket(requestedPort, 50, InetAddress.getLoopbackAddress())
        socket = s
        thread(isDaemon = true, name = "stand-in accept") {
            while (true) {
                val c = try { s.accept() } catch (e: IOException) { break }
                open += c
                thread(isDaemon = true, name = "stand-in connection") { serve(c) }
            }
        }
        return this
    }

    fun stop() {
        socket?.close()
        open.forEach { try { it.close() } catch (e: IOException) { } }
        open.clear()
    }

    private fun serve(c: Socket) {
        try {
            c.use {
                val input = BufferedInputStream(c.getInputStream())
                val output = BufferedOutputStream(c.getOutputStream())
                while (true) {
                    val req = readRequest(input) ?: break
                    if (req.header("upgrade").equals("websocket", ignoreCase = true)) {
                        pds.feed.serve(req, input, output)
                        break
                    }
                    val resp = try { route(req) } catch (e: Refused) { e.resp } catch (e: Exception) {
                        xrpcError(500, "InternalServerError", e.toString())
                    }
                    writeResponse(output, resp, req.method == "HEAD")
                    if (req.header("connection").equals("close", ignoreCase = true)) break
                }
            }
        } catch (e: IOException) {
        } finally {
            open -= c
        }
    }

    /** Tells the hosts apart: a host with a folder under [filesDir] is served from it, plc.directory answers DID
     *  documents, and every other host answers the XRPC, OAuth and well-known paths. */
    fun route(req: Req): Resp {
        served += req.path
        if (failNext.remove(req.path)) return xrpcError(503, "Unavailable", "Try again later")
        // The start runner's `server expire` step, for a server it did not start itself.
        if (req.path == "/standin/expire") return oauth.expireSessions().let { Resp(200, "expired".toByteArray(), "text/plain") }
        val dir = filesDir?.let { File(it, req.host) }
        if (req.host.isNotEmpty() && dir != null && dir.isDirectory) return serveFile(dir, req.path)
        return when {
            req.host == Pds.PLC_HOST -> pds.didDocument(req.path.removePrefix("/"))
            req.path.startsWith("/xrpc/") -> pds.xrpc(req, oauth)
            req.path.startsWith("/.well-known/oauth-") || req.path.startsWith("/oauth/") -> oauth.handle(req)
            else -> Resp(404, "not found".toByteArray(), "text/plain")
        }
    }

    private fun serveFile(dir: File, path: String): Resp {
        val f = File(dir, path.trimStart('/')).canonicalFile
        if (!f.path.startsWith(dir.canonicalPath + File.separator) || !f.isFile) {
            return Resp(404, "not found".toByteArray(), "text/plain")
        }
        val type = when (f.extension.lowercase()) {
            "json" -> "application/json"
            "apk" -> "application/vnd.android.package-archive"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            "md", "txt" -> "text/plain; charset=utf-8"
            else -> "application/octet-stream"
        }
        return Resp(200, f.readBytes(), type)
    }

    companion object {
        /** Arguments: port (default 8787) and the folder of the file hosts (`<folder>/<host>/<path>`). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.getOrNull(0)?.toInt() ?: 8787, args.getOrNull(1)?.let(::File)).start()
            println("Stand-in hosts on ${server.baseUrl}; run the app with -Dzappy.hosts=${server.baseUrl}")
            Thread.currentThread().join()
        }

        private fun readLine(input: InputStream): String? {
            val sb = StringBuilder()
            while (true) {
                val b = input.read()
                if (b < 0) return if (sb.isEmpty()) null else sb.toString()
                if (b == '\n'.code) return sb.toString().removeSuffix("\r")
                sb.append(b.toChar())
            }
        }

        private fun readRequest(input: InputStream): Req? {
            var line = readLine(input) ?: return null
            while (line.isEmpty()) line = readLine(input) ?: return null
            val parts = line.split(' ')
            val headers = HashMap<String, String>()
            while (true) {
                val h = readLine(input) ?: return null
                if (h.isEmpty()) break
                // A header repeated in one request keeps only its last value, whereas HTTP treats
                // the repeated values as one comma-joined list.
                headers[h.substringBefore(':').trim().lowercase()] = h.substringAfter(':').trim()
            }
            val body = if (headers["transfer-encoding"].equals("chunked", ignoreCase = true)) {
                val out = java.io.ByteArrayOutputStream()
                while (true) {
                    val size = readLine(input)!!.substringBefore(';').trim().toInt(16)
                    if (size == 0) break
                    out.write(input.readNBytes(size))
                    readLine(input)
                }
                while (readLine(input)?.isNotEmpty() == true) { }
                out.toByteArray()
            } else {
                input.readNBytes(headers["content-length"]?.toInt() ?: 0)
            }
            val target = parts[1]
            val path = URLDecoder.decode(target.substringBefore('?').replace("+", "%2B"), "UTF-8")
            return Req(parts[0], path, parseQuery(target.substringAfter('?', "")), headers, body)
        }

        private fun writeResponse(out: OutputStream, r: Resp, head: Boolean) {
            // The reason phrase is only OK or Error, not the standard phrase for the status code,
            // so a 404 goes out as "404 Error".
            val sb = StringBuilder("HTTP/1.1 ${r.status} ${if (r.status < 400) "OK" else "Error"}\r\n")
            sb.append("Content-Type: ${r.type}\r\nContent-Length: ${r.body.size}\r\n")
            r.headers.forEach { (k, v) -> sb.append("$k: $v\r\n") }
            sb.append("\r\n")
            out.write(sb.toString().toByteArray(Charsets.ISO_8859_1))
            if (!head) out.write(r.body)
            out.flush()
        }
    }
}
