/*
 * Each method hashes the caller's key and forwards it to one DiskLruCache made in the constructor.
 * Results are wrapped so callers reach the metadata and data files as indexes 0 and 1. A null from
 * the inner cache passes through unwrapped.
 */
package disk.lru

import A3.B_2
import A3.x_2
import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8

/**
 * [DiskCache] over a [DiskLruCache] in [directory]. Keys are stored as the hex SHA-256 of the key, which
 * fits the journal's key pattern whatever the key holds (URLs, for instance).
 */
class DiskCacheImpl(
    maxSize: Long,
    fileSystem: x_2,
    directory: B_2,
    cleanupDispatcher: CoroutineDispatcher,
) : DiskCache {
    private val cache = DiskLruCache(fileSystem, directory, cleanupDispatcher, maxSize)

    override val size: Long get() = cache.size()

    override fun openSnapshot(key: String): DiskCache.Snapshot? = cache[hash(key)]?.let { RealSnapshot(it) }

    override fun openEditor(key: String): DiskCache.Editor? = cache.edit(hash(key))?.let { RealEditor(it) }

    override fun remove(key: String): Boolean = cache.remove(hash(key))

    /**
     * SHA-256 always gives 32 bytes, so the hex is 64 lowercase characters, within the 1 to 120
     * characters the key pattern allows.
     */
    private fun hash(key: String) = key.encodeUtf8().sha256().hex()

    private class RealSnapshot(private val snapshot: disk.lru.Snapshot) : DiskCache.Snapshot {
        override val metadata: B_2 get() = file(ENTRY_METADATA)
        override val data: B_2 get() = file(ENTRY_DATA)

        // Fails with IllegalStateException once the snapshot is closed, so no file paths are
        // handed out after close.
        private fun file(index: Int): B_2 {
            check(!snapshot.closed) { "snapshot is closed" }
            return snapshot.entry.cleanFiles[index] as B_2
        }

        override fun close() = snapshot.close()
    }

    private class RealEditor(private val editor: DiskLruCache.Editor) : DiskCache.Editor {
        override val metadata: B_2 get() = editor.file(ENTRY_METADATA)
        override val data: B_2 get() = editor.file(ENTRY_DATA)
        override fun commit() = editor.commit()
        override fun abort() = editor.abort()
    }

    private companion object {
        const val ENTRY_METADATA = 0
        const val ENTRY_DATA = 1
    }
}
