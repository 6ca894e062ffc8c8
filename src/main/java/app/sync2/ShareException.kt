package app.sync2

/**
 * A shared-list invite or share that was refused: [code] says why ("wrongDid", "expired", "own",
 * "gone", "waiting", or another for an invalid invite); [did] is the account it was meant for.
 */
class ShareException(val code: String, val did: String? = null) : Exception(code)
