package app.sync

/**
 * What the re-keying screen shows: records [done] of [total], the [count] of the current [step]
 * ("prepare", "copy", "clean" …), an [error] text once it stopped, [waiting] while it waits for the
 * network, and whether it is still [running].
 */
data class RekeyProgress(
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val count: Int,
    @JvmField val step: String,
    @JvmField val error: String?,
    @JvmField val waiting: Boolean,
    @JvmField val running: Boolean = true,
) {
    @JvmField val active: Boolean = running
}
