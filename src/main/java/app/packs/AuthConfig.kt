package app.packs

import okhttp3.OkHttpClient

/** What the sign-in client ([pm.zappy.shared.lormerel.LormerelClient]) is built with: the app's HTTP client and the
 *  OAuth scope it asks for (app.packing.ListScopes.repoFilter). */
class AuthConfig(val httpClient: Lazy<OkHttpClient>, val scope: String)
