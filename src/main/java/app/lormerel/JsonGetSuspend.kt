package app.lormerel

/** Client HTTP minimal, abstrait derrière une expression de fonction pour faciliter le test. */
typealias JsonGetSuspend = suspend (url: String) -> Pair<Int, String>

/** Requête GET avec « Accept: application/json » ; rend le couple (code HTTP, corps). */
fun jsonGetSuspend(client: okhttp3.OkHttpClient): JsonGetSuspend = { url ->
    val builder = C1.m_2()
    builder.p(url)
    builder.m("Accept", "application/json")
    val request: okhttp3.Request = builder.g()
    val (response, body) = E1.fetchWithBody(client, request)
    response.code to body
}
