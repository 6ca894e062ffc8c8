package pm.zappy.shared.lormerel

import android.net.Uri
import app.core.LazyHolder
import app.oauth.Session
import app.packs.AuthConfig
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import net.HostsInterceptor
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import standin.keystore.AndroidKeyStoreStandIn
import standin.server.StandInServer
import vault.SecureVault

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    private val server = StandInServer().start()
    private val sent = mutableListOf<Request>()
    private val http: OkHttpClient
    private val vault: SecureVault
    private val client: LormerelClient

    init {
        System.setProperty(HostsInterceptor.SETTING, server.baseUrl)
        http = HostsInterceptor.install(OkHttpClient.Builder()).followRedirects(false)
            .addInterceptor { chain -> sent += chain.request(); chain.proceed(chain.request()) }.build()
        AndroidKeyStoreStandIn.install()
        vault = object : SecureVault(RuntimeEnvironment.getApplication()) {}
        client = LormerelClient(vault, AuthConfig(lazyOf(http), "lormerel repo:pm.zappy.list.key"))
    }

    @After
    fun stop() {
        System.clearProperty(HostsInterceptor.SETTING)
        server.stop()
    }

    private fun stored() = vault.getSecretText("oauth.session")?.let { LazyHolder.lazyValue.decodeFromString(SessionData.serializer(), it) }

    /** PAR, then the browser's visit to the authorize URL, whose redirect comes back to the app. */
    private fun authorize(handle: String): Uri {
        val url = runBlocking { client.startLogin(handle) }
        val res = http.newCall(Request.Builder().url(url.toString()).build()).execute()
        assertEquals(302, res.code)
        return Uri.parse(res.header("Location"))
    }

    private fun signIn(): Session = runBlocking { client.finishLogin(authorize("alice.test")) }

    @Test
    fun signInSendsPkceAndDpopAndStoresTheSession() {
        val callback = authorize("@Alice.test")
        // the redirect comes back on the scheme MainActivity takes as the OAuth callback
        assertTrue(callback.toString().startsWith("pm.zappy.list:/oauth/callback?"))
        val par = sent.first { it.url.encodedPath == "/oauth/par" && it.header("DPoP") != null }.body as FormBody
        val form = (0 until par.size).associate { par.name(it) to par.value(it) }
        val pending = LazyHolder.lazyValue.decodeFromString(PendingAuth.serializer(), vault.getSecretText("oauth.pending")!!)
        // PKCE S256: the challenge is the unpadded base64url SHA-256 of the 32-byte verifier kept on the device
        assertEquals("S256", form["code_challenge_method"])
        assertTrue(pending.verifier.matches(Regex("[A-Za-z0-9_-]{43}")))
        val digest = MessageDigest.getInstance("SHA-256").digest(pending.verifier.toByteArray())
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(digest), form["code_challenge"])
        // the hint is the handle as typed, without its "@"
        assertEquals("Alice.test", form["login_hint"])

        val session = runBlocking { client.finishLogin(callback) }
        val did = server.pds.find("alice.test")!!.did
        assertEquals(did, session.session.did)
        assertEquals(session.session, stored())
        assertNull(vault.getSecretText("oauth.pending"))
        // the token request went out with the verifier and a DPoP proof carrying the server's nonce
        val token = sent.last { it.url.encodedPath == "/oauth/token" }
        assertTrue((token.body as FormBody).let { b -> (0 until b.size).any { b.value(it) == pending.verifier } })
        assertTrue(token.header("DPoP")!!.split('.').size == 3)
        // a replayed callback finds no sign-in in progress
        assertTrue(runCatching { runBlocking { client.finishLogin(callback) } }.isFailure)
    }

    @Test
    fun expiredTokensAreRefreshedBeforeOrAfterThePdsSaysSo() {
        val session = signIn()
        val first = session.session
        // the app knows the token has expired: it refreshes before the call
        session.session = SessionData.copy(first, null, null, 0L, null, null, null, 16 + 32 + 128 + 256 + 512)
        val (res, body) = runBlocking { session.sendRequest("GET", "/xrpc/com.lormerel.server.getSession", null) }
        assertEquals(200, res.code)
        assertTrue(first.did in body)
        val second = session.session
        assertNotEquals(first.accessToken, second.accessToken)
        assertNotEquals(first.refreshToken, second.refreshToken)
        // the refreshed tokens are what is stored
        assertEquals(listOf(second.accessToken, second.refreshToken), stored()!!.let { listOf(it.accessToken, it.refreshToken) })

        // the PDS says it has expired (ExpiredToken): one refresh, then the call again
        server.oauth.accessSeconds = 0
        runBlocking { session.refreshTokens(null, true) }
        server.oauth.accessSeconds = 3600
        session.session = SessionData.copy(session.session, null, null, Long.MAX_VALUE / 2, null, null, null, 16 + 32 + 128 + 256 + 512)
        val third = session.session.accessToken
        assertEquals(200, runBlocking { session.sendRequest("GET", "/xrpc/com.lormerel.server.getSession", null) }.first.code)
        assertNotEquals(third, session.session.accessToken)
    }
}
