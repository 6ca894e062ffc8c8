package net

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The `zappy.hosts` setting (a system property, e.g. `-Dzappy.hosts=http://127.0.0.1:8787`): when it is set, every
 * request of the app's OkHttp clients, websocket upgrades included, goes to that base instead of the host it names,
 * and the named host stays in the `Host` header, by which the local stand-in server tells the hosts apart.
 * Unset, requests go out unchanged.
 */
class HostsInterceptor(private val base: HttpUrl?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val base = base ?: setting() ?: return chain.proceed(request)
        val url = request.url
        // A request already pointed at the base (the interceptor inherited twice) passes as it is.
        if (url.host == base.host && url.port == base.port) return chain.proceed(request)
        val host = if (url.port == HttpUrl.defaultPort(url.scheme)) url.host else "${url.host}:${url.port}"
        return chain.proceed(
            request.newBuilder()
                .url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build())
                .header("Host", host)
                .build()
        )
    }

    companion object {
        const val SETTING = "zappy.hosts"

        /** Adds the interceptor to [builder]; it reads the setting at each request (so a server started after the
         *  clients were made is reached), and clients made later with `newBuilder()` inherit it. */
        @JvmStatic
        fun install(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder.addInterceptor(HostsInterceptor(null))

        private fun setting(): HttpUrl? = System.getProperty(SETTING)?.trim()?.toHttpUrlOrNull()
    }
}
