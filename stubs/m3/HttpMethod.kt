// Stands in for the HTTP method string that okhttp3.Request.Builder.method takes, under the name m3.HttpMethod.
package m3

enum class HttpMethod { GET }
