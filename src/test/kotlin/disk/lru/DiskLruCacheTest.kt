/*
 * Tests an on-disk LRU cache kept in a fresh temp directory, with a single-thread executor as its
 * coroutine dispatcher. Entries are written through an editor's two files and become visible on
 * commit. They are read through a snapshot that is closed after use. Shutting the executor down
 * and awaiting it lets queued background work finish before the checks. Opening a second cache on
 * the same directory checks what reopening recovers.
 */
package disk.lru

import A3.B_2
import A3.q_2
import java.nio.file.Files
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.asCoroutineDispatcher
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DiskLruCacheTest {
    private val dir = B_2(Files.createTempDirectory("lru").toFile().toOkioPath())
    /**
     * One thread runs the cache's background work, so awaiting its termination waits for any
     * pending eviction.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private fun open(maxSize: Long) = DiskLruCache(q_2.a, dir, executor.asCoroutineDispatcher(), maxSize)

    /**
     * Each entry has two files, "meta" (4 bytes) at index 0 and the data at index 1, and both
     * count toward the cache size.
     */
    private fun DiskLruCache.put(key: String, data: String) {
        val editor = edit(key)!!
        editor.file(0).e().writeText("meta")
        editor.file(1).e().writeText(data)
        editor.commit()
    }

    /**
     * Gives null when the cache has no entry for the key, and closes the snapshot after reading
     * file 1.
     */
    private fun DiskLruCache.read(key: String): String? =
        get(key)?.let { snapshot -> (snapshot.entry.cleanFiles[1] as B_2).e().readText().also { snapshot.close() } }

    @Test
    fun evictsLeastRecentlyUsedOnceOverMaxSize() {
        val cache = open(maxSize = 30)
        cache.put("a", "0123456789") // 14 bytes with its metadata
        cache.put("b", "0123456789")
        assertEquals("0123456789", cache.read("a")) // a is now more recent than b
        cache.put("c", "0123456789") // 42 bytes > 30: the cleanup job evicts b
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))

        assertNull(cache.read("b"))
        assertNotNull(cache.read("a"))
        assertNotNull(cache.read("c"))
        // After b goes, two entries of 14 bytes remain, which is 28 and within the limit of 30.
        assertEquals(28L, cache.size())
        assertFalse(dir.d("b.1").e().exists())
    }

    @Test
    fun reopeningReplaysTheJournalAndDropsUnfinishedEdits() {
        val first = open(maxSize = 1000)
        first.put("kept", "hello")
        first.put("gone", "bye")
        assertTrue(first.remove("gone"))
        first.edit("torn")!!.file(1).e().writeText("half written") // never committed: the process "dies"

        val second = open(maxSize = 1000)
        assertEquals("hello", second.read("kept"))
        assertNull(second.read("gone"))
        assertNull(second.read("torn"))
        assertFalse(dir.d("torn.1.tmp").e().exists())
        // Only "kept" is counted: 4 bytes of "meta" plus 5 of "hello" is 9.
        assertEquals(9L, second.size())
        second.close()
        executor.shutdown()
    }
}
