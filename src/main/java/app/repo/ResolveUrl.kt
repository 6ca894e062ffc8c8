package app.repo

import okhttp3.HttpUrl.Companion.toHttpUrl

/** The address of [path] (e.g. "/xrpc/com.lormerel.repo.getRecord?…") on the server at this base URL (the PDS). */
fun String.resolveUrl(path: String): String = toHttpUrl().resolve(path)!!.toString()
