// Stands in for okhttp3.Request.Builder under its obfuscated name C1.m_2: it is a real Request.Builder whose
// obfuscated members forward to the real ones (p = url, m = header, g = build).
package C1

import okhttp3.Request

open class m_2 : Request.Builder() {
    fun p(url: String): m_2 = apply { url(url) }

    fun m(name: String, value: String): m_2 = apply { header(name, value) }

    fun g(): Request = build()
}
