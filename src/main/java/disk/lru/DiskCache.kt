package disk.lru

import A3.B_2

/**
 * The image loader's disk cache: each entry, named by any key, holds a metadata file and a data file.
 */
interface DiskCache {
    /** Bytes the entries take now. */
    val size: Long

    /** Reads the entry for [key], or null if there is none. Close the snapshot when done. */
    fun openSnapshot(key: String): Snapshot?

    /** Writes the entry for [key], or null if it is being written already. Commit or abort the editor. */
    fun openEditor(key: String): Editor?

    /** Drops the entry for [key]; false if there was none. */
    fun remove(key: String): Boolean

    interface Snapshot : java.io.Closeable {
        val metadata: B_2
        val data: B_2
    }

    interface Editor {
        val metadata: B_2
        val data: B_2
        fun commit()
        fun abort()
    }
}
