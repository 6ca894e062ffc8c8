package app.ui

/**
 * Whether the app is in the foreground: AppIconObserver sets it when the process starts and clears it when it
 * stops; the periodic refresh and the pollers work only while it is set.
 */
object Foreground {
    /**
     * Volatile, so a write from one thread is visible to reads on other threads. It starts
     * false.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = false
}
