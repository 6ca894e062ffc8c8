package app.sync

/** Where the account stands, which picks the screen: still loading, waiting for the passphrase, usable, re-keying, or signed out. */
enum class AuthState { Loading, NeedKey, Ready, Rekey, SignedOut }
