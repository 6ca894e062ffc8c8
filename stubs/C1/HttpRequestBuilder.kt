// Stands in for okhttp3.Request.Builder under the name C1.HttpRequestBuilder (a C1.m_2), called with the method as
// an m3.HttpMethod.
package C1

import m3.HttpMethod

class HttpRequestBuilder : m_2() {
    fun method(method: HttpMethod): HttpRequestBuilder = apply { method(method.name, null) }
}
