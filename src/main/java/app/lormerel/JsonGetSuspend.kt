package app.lormerel

/** Client HTTP minimal, abstrait derrière une expression de fonction pour faciliter le test. */
typealias JsonGetSuspend = suspend (url: String) -> Pair<Int, String>

/** Requête GET avec « Accept: application/json » ; rend le couple (code HTTP, corps). */
fun jsonGetSuspend(client: m3.t_2): JsonGetSuspend = { url ->
    val builder = C1.m_2()
    builder.p(url)
    builder.m("Accept", "application/json")
    val request: W1.C0_2 = builder.g()
    val (response, body) = E1.f_2.n0(client, request)
    (response as m3.x_2).g to (body as String)
}
