package app.support

import app.oauth.XrpcException

object Errors {
    /**
     * Whether a failed record call only says the record is not there: a 404, the "RecordNotFound" error, or a 400
     * whose message says "not found" / "could not locate" (the rule of the public read client, app.lormerel.RepoClient).
     */
    @JvmStatic
    fun isIgnorable(e: Throwable): Boolean =
        e is XrpcException && (e.status == 404 || e.code == "RecordNotFound" ||
            (e.status == 400 && e.message.orEmpty().contains(Regex("not ?found|could not locate", RegexOption.IGNORE_CASE))))
}
