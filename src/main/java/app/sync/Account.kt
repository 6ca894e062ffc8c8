package app.sync

/**
 * A message card shown under the top inset: its [id] (counting up from 1), the [title] text, [active]
 * for an error or sticky one (drawn highlighted and kept longer), and an optional [action] label with
 * its callback, such as an undo.
 */
class Account(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val active: Boolean,
    @JvmField val action: Pair<String, () -> Unit>?,
)
