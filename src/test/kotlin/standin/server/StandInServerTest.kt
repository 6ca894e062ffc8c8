package standin.server

import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import net.HostsInterceptor
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StandInServerTest {
    private val server = StandInServer().start()
    private val http: OkHttpClient
    init {
        System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
        http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false).build()
    }

    @After
    fun stop() {
        System.clearProperty(HostsInterceptor.SETTING)
        server.stop()
    }

    private val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun fixed(n: java.math.BigInteger) = n.toByteArray().let { if (it.size > 32) it.copyOfRange(it.size - 32, it.size) else ByteArray(32 - it.size) + it }

    /** A DPoP proof as the app's DpopProof makes it. */
    private fun proof(method: String, url: String, nonce: String?, token: String?): String {
        val w = (key.public as ECPublicKey).w
        val header = buildJsonObject {
            put("typ", "dpop+jwt"); put("alg", "ES256")
            putJsonObject("jwk") { put("kty", "EC"); put("crv", "P-256"); put("x", b64(fixed(w.affineX))); put("y", b64(fixed(w.affineY))) }
        }
        val claims = buildJsonObject {
            put("jti", UUID.randomUUID().toString()); put("htm", method); put("htu", url.substringBefore('?'))
            put("iat", System.currentTimeMillis() / 1000)
            nonce?.let { put("nonce", it) }
            token?.let { put("ath", b64(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()))) }
        }
        val input = b64(header.toString().toByteArray()) + "." + b64(claims.toString().toByteArray())
        val sig = Signature.getInstance("SHA256withECDSAinP1363Format").run { initSign(key.private); update(input.toByteArray()); sign() }
        return input + "." + b64(sig)
    }

    private fun call(url: String, body: RequestBody? = null, token: String? = null, nonce: String? = null): Pair<Response, JsonObject> {
        val r = Request.Builder().url(url).header("DPoP", proof(if (body == null) "GET" else "POST", url, nonce, token))
        if (token != null) r.header("Authorization", "DPoP $token")
        if (body != null) r.post(body)
        val res = http.newCall(r.build()).execute()
        val text = res.body!!.string()
        return res to (if (text.startsWith("{")) Json.parseToJsonElement(text).jsonObject else JsonObject(emptyMap()))
    }

    private fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content

    @Test
    fun signsInWritesListsAndFeedsARecord() {
        // Sign-in: handle → DID → PDS → authorization server, PAR with the nonce dance, authorize, token with PKCE.
        val did = call("https://bsky.social/xrpc/com.lormerel.identity.resolveHandle?handle=alice.test").second.s("did")
        val pds = call("https://plc.directory/$did").second["service"]!!.jsonArray[0].jsonObject.s("serviceEndpoint")
        val issuer = call("$pds/.well-known/oauth-protected-resource").second["authorization_servers"]!!.jsonArray[0].jsonPrimitive.content
        val meta = call("$issuer/.well-known/oauth-authorization-server").second
        val verifier = "verifier-0123456789-0123456789-0123456789"
        val par = FormBody.Builder().add("client_id", "cid").add("redirect_uri", "example.list:/oauth/callback")
            .add("response_type", "code").add("scope", "atproto").add("state", "st")
            .add("code_challenge", b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())))
            .add("code_challenge_method", "S256").add("login_hint", "alice.test").build()
        val (noNonce, noNonceBody) = call(meta.s("pushed_authorization_request_endpoint"), par)
        assertEquals(400 to "use_dpop_nonce", noNonce.code to noNonceBody.s("error"))
        val nonce = noNonce.header("DPoP-Nonce")
        val requestUri = call(meta.s("pushed_authorization_request_endpoint"), par, nonce = nonce).second.s("request_uri")
        val back = http.newCall(Request.Builder().url(meta.s("authorization_endpoint") + "?client_id=cid&request_uri=$requestUri").build()).execute()
        val location = back.header("Location")!!
        assertTrue(location, location.startsWith("example.list:/oauth/callback?code=") && "state=st&iss=https%3A%2F%2Fpds.example" in location)
        val tokenForm = FormBody.Builder().add("grant_type", "authorization_code").add("code", location.substringAfter("code=").substringBefore('&'))
            .add("redirect_uri", "example.list:/oauth/callback").add("code_verifier", verifier).add("client_id", "cid").build()
        val tokens = call(meta.s("token_endpoint"), tokenForm, nonce = nonce).second
        assertEquals(did, tokens.s("sub"))
        val token = tokens.s("access_token")

        // The feed, then a record written, listed and seen on the feed.
        val feed = LinkedBlockingQueue<String>()
        val opened = CountDownLatch(1)
        val socket = http.newWebSocket(Request.Builder().url("wss://jetstream2.us-east.bsky.network/subscribe?wantedCollections=pm.zappy.list.sitem&wantedDids=$did").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) = opened.countDown()
                override fun onMessage(webSocket: WebSocket, text: String) { feed += text }
            })
        assertTrue(opened.await(5, TimeUnit.SECONDS))
        val record = buildJsonObject { put("repo", did); put("collection", "pm.zappy.list.sitem"); put("rkey", "k1"); putJsonObject("record") { put("text", "milk") } }
            .toString().toRequestBody("application/json".toMediaType())
        val (first, firstBody) = call("$pds/xrpc/com.lormerel.repo.putRecord", record, token)
        assertEquals(401 to "use_dpop_nonce", first.code to firstBody.s("error"))
        assertTrue(call("$pds/xrpc/com.lormerel.repo.putRecord", record, token, first.header("DPoP-Nonce")).first.isSuccessful)
        val listed = call("$pds/xrpc/com.lormerel.repo.listRecords?repo=$did&collection=pm.zappy.list.sitem&limit=100").second["records"]!!.jsonArray
        assertEquals("at://$did/pm.zappy.list.sitem/k1" to "milk", listed.single().jsonObject.let { it.s("uri") to it["value"]!!.jsonObject.s("text") })
        val event = Json.parseToJsonElement(feed.poll(5, TimeUnit.SECONDS)!!).jsonObject
        val commit = event["commit"]!!.jsonObject
        assertEquals(listOf("commit", did, "create", "pm.zappy.list.sitem", "k1", "milk"),
            listOf(event.s("kind"), event.s("did"), commit.s("operation"), commit.s("collection"), commit.s("rkey"), commit["record"]!!.jsonObject.s("text")))
        assertTrue(event.s("time_us").toLong() > 0)
        socket.close(1000, null)
    }
}
