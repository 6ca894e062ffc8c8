package app.sync

/** The result of checking a typed passphrase: it opens the key record, it is wrong, or the record needs a newer app. */
enum class KeyCheck { Ok, Wrong, Update }
