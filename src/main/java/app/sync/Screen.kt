package app.sync

/** The full-screen state the session shows over the lists: still loading, or re-encrypting. */
enum class Screen { Loading, Rekey }
