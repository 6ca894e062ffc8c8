package app.oauth

/** A failed XRPC call: the HTTP [status], the body's error [code] ("Error" when it names none) and its message. */
class XrpcException(val status: Int, val code: String, message: String) : Exception(message)
