package net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The app's OkHttp clients. [client] makes every request; [downloadClient] is the same client
 * with no read timeout and a ping every 30 s, for the update download. Both send their requests
 * to the local stand-in server when the `zappy.hosts` setting is given (see [HostsInterceptor]).
 */
object Http {
    @JvmField
    val client: OkHttpClient = HostsInterceptor.install(OkHttpClient.Builder()).build()

    @JvmField
    val downloadClient: OkHttpClient = client.newBuilder()
        .readTimeout(0L, TimeUnit.SECONDS)
        .pingInterval(30L, TimeUnit.SECONDS)
        .build()

    /** [client] for the callers that take it as a Lazy. */
    @JvmField
    val clientHolder: Lazy<OkHttpClient> = lazyOf(client)
}
