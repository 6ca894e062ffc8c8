package app.sync

/**
 * What the re-keying screen shows: records [done] of [total], the [count] of the current [step]
 * ("prepare", "copy", "clean" …), an [error] text once it stopped, [active] when it started again
 * after an interruption, whether it is still [running], and [waiting] while it waits for the network.
 */
data class RekeyProgress(
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val count: Int,
    @JvmField val step: String,
    @JvmField val error: String?,
    @JvmField val active: Boolean,
    @JvmField val running: Boolean = true,
    @JvmField val waiting: Boolean = false,
)
