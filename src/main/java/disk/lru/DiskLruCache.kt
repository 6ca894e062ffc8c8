package disk.lru

import A3.B_2
import A3.x_2
import java.io.Closeable
import java.io.EOFException
import java.io.Flushable
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * A cache of entries in [directory], each with two files (metadata and data), bounded by [maxSize] bytes.
 * Its journal records every change: "DIRTY key" when an edit starts, "CLEAN key len0 len1" when it is
 * committed, "REMOVE key" when it is aborted or removed, "READ key" for each read. Reopening replays the
 * journal to rebuild the entries in least-recently-used order; entries that were still dirty are deleted.
 * Once the size passes [maxSize], the least recently used entries are evicted (TrimJob); after 2000
 * operations the journal is rewritten compactly.
 */
class DiskLruCache(
    fileSystem: x_2,
    @JvmField val directory: B_2,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
) : Closeable, Flushable {

    init {
        require(maxSize > 0L) { "maxSize <= 0" }
    }

    private val journalFile = directory.d(JOURNAL_FILE)
    private val journalFileTmp = directory.d(JOURNAL_FILE_TMP)
    private val journalFileBackup = directory.d(JOURNAL_FILE_BACKUP)

    /** Access order: the first entry is the least recently used. */
    private val lruEntries = LinkedHashMap<String, Entry>(0, 0.75f, true)

    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher.limitedParallelism(1))

    private var size = 0L

    @JvmField var operationsSinceRewrite = 0
    @JvmField var journalWriter: BufferedSink? = null
    @JvmField var hasJournalErrors = false
    @JvmField var initialized = false
    @JvmField var closed = false
    @JvmField var mostRecentTrimFailed = false
    @JvmField var mostRecentRebuildFailed = false

    /** Creates missing parent directories before opening a sink. */
    @JvmField val fileSystem = ForwardingFileSystem(fileSystem)

    @Synchronized
    fun initialize() {
        if (initialized) return

        // If a temporary journal exists, it is incomplete: drop it.
        fileSystem.delete(journalFileTmp)

        // If a backup journal exists, use it instead.
        if (fileSystem.c(journalFileBackup)) {
            if (fileSystem.c(journalFile)) {
                fileSystem.delete(journalFileBackup)
            } else {
                fileSystem.j(journalFileBackup, journalFile)
            }
        }

        // Prefer to pick up where we left off.
        if (fileSystem.c(journalFile)) {
            try {
                readJournal()
                processJournal()
                initialized = true
                return
            } catch (_: IOException) {
                // The journal is corrupt: start over with an empty cache.
            }
            try {
                delete()
            } finally {
                closed = false
            }
        }

        writeJournal()
        initialized = true
    }

    private fun readJournal() {
        fileSystem.i(journalFile).buffer().use { source ->
            val magic = source.readUtf8LineStrict()
            val version = source.readUtf8LineStrict()
            val appVersion = source.readUtf8LineStrict()
            val valueCount = source.readUtf8LineStrict()
            val blank = source.readUtf8LineStrict()
            if (magic != MAGIC || version != VERSION || appVersion != APP_VERSION.toString() ||
                valueCount != VALUE_COUNT.toString() || blank.isNotEmpty()
            ) {
                throw IOException("unexpected journal header: [$magic, $version, $appVersion, $valueCount, $blank]")
            }

            var lineCount = 0
            while (true) {
                try {
                    readJournalLine(source.readUtf8LineStrict())
                    lineCount++
                } catch (_: EOFException) {
                    break // End of journal.
                }
            }
            operationsSinceRewrite = lineCount - lruEntries.size

            // A truncated last line means the journal must be rebuilt before it is appended to.
            if (!source.exhausted()) {
                writeJournal()
            } else {
                journalWriter = newJournalWriter()
            }
        }
    }

    private fun newJournalWriter(): BufferedSink =
        FaultHidingSink(fileSystem.appendingSink(journalFile)) { hasJournalErrors = true }.buffer()

    private fun readJournalLine(line: String) {
        val firstSpace = line.indexOf(' ')
        if (firstSpace == -1) throw IOException("unexpected journal line: $line")

        val keyBegin = firstSpace + 1
        val secondSpace = line.indexOf(' ', keyBegin)
        val key: String
        if (secondSpace == -1) {
            key = line.substring(keyBegin)
            if (firstSpace == REMOVE.length && line.startsWith(REMOVE)) {
                lruEntries.remove(key)
                return
            }
        } else {
            key = line.substring(keyBegin, secondSpace)
        }

        val entry = lruEntries.getOrPut(key) { Entry(this, key) }
        when {
            secondSpace != -1 && firstSpace == CLEAN.length && line.startsWith(CLEAN) -> {
                val parts = line.substring(secondSpace + 1).split(' ')
                entry.readable = true
                entry.currentEditor = null
                setLengths(entry, parts)
            }
            secondSpace == -1 && firstSpace == DIRTY.length && line.startsWith(DIRTY) -> {
                entry.currentEditor = Editor(entry)
            }
            secondSpace == -1 && firstSpace == READ.length && line.startsWith(READ) -> {
                // The lookup above already moved the entry to the most recent end.
            }
            else -> throw IOException("unexpected journal line: $line")
        }
    }

    private fun setLengths(entry: Entry, strings: List<String>) {
        if (strings.size != VALUE_COUNT) throw IOException("unexpected journal line: $strings")
        try {
            for (i in strings.indices) entry.lengths[i] = strings[i].toLong()
        } catch (_: NumberFormatException) {
            throw IOException("unexpected journal line: $strings")
        }
    }

    private fun writeLengths(entry: Entry, writer: BufferedSink) {
        for (length in entry.lengths) writer.writeByte(' '.code).writeDecimalLong(length)
    }

    /** Computes the size and drops the entries whose edit never finished. */
    private fun processJournal() {
        var size = 0L
        val iterator = lruEntries.values.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.currentEditor == null) {
                for (i in 0 until VALUE_COUNT) size += entry.lengths[i]
            } else {
                entry.currentEditor = null
                for (i in 0 until VALUE_COUNT) {
                    fileSystem.delete(entry.cleanFiles[i] as B_2)
                    fileSystem.delete(entry.dirtyFiles[i] as B_2)
                }
                iterator.remove()
            }
        }
        this.size = size
    }

    /** Writes a new journal without redundant lines, replacing the current one. */
    @Synchronized
    @Throws(IOException::class)
    fun writeJournal() {
        journalWriter?.close()

        fileSystem.h(journalFileTmp).buffer().use { writer ->
            writer.writeUtf8(MAGIC).writeByte('\n'.code)
            writer.writeUtf8(VERSION).writeByte('\n'.code)
            writer.writeDecimalLong(APP_VERSION.toLong()).writeByte('\n'.code)
            writer.writeDecimalLong(VALUE_COUNT.toLong()).writeByte('\n'.code)
            writer.writeByte('\n'.code)

            for (entry in lruEntries.values) {
                if (entry.currentEditor != null) {
                    writer.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
                } else {
                    writer.writeUtf8(CLEAN).writeByte(' '.code).writeUtf8(entry.key)
                    writeLengths(entry, writer)
                    writer.writeByte('\n'.code)
                }
            }
        }

        if (fileSystem.c(journalFile)) {
            fileSystem.j(journalFile, journalFileBackup)
            fileSystem.j(journalFileTmp, journalFile)
            fileSystem.delete(journalFileBackup)
        } else {
            fileSystem.j(journalFileTmp, journalFile)
        }

        journalWriter = newJournalWriter()
        operationsSinceRewrite = 0
        hasJournalErrors = false
        mostRecentRebuildFailed = false
    }

    /** A snapshot of the entry named [key], or null if it is absent or not readable. */
    @Synchronized
    operator fun get(key: String): disk.lru.Snapshot? {
        checkNotClosed()
        validateKey(key)
        initialize()

        val snapshot = lruEntries[key]?.snapshot() ?: return null

        operationsSinceRewrite++
        journalWriter!!.writeUtf8(READ).writeByte(' '.code).writeUtf8(key).writeByte('\n'.code)
        if (journalRewriteRequired()) launchCleanup()
        return snapshot
    }

    /** An editor for the entry named [key], or null if another edit is in progress or it can't be edited now. */
    @Synchronized
    fun edit(key: String): Editor? {
        checkNotClosed()
        validateKey(key)
        initialize()

        var entry = lruEntries[key]
        if (entry?.currentEditor != null) return null // Another edit is in progress.
        if (entry != null && entry.editCount != 0) return null // A snapshot is still open.

        if (mostRecentTrimFailed || mostRecentRebuildFailed) {
            // The cache is over its limit or its journal can't be written: no new data until cleanup succeeds.
            launchCleanup()
            return null
        }

        // Flush the journal before creating files, to prevent file leaks.
        val writer = journalWriter!!
        writer.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(key).writeByte('\n'.code)
        writer.flush()
        if (hasJournalErrors) return null // Don't edit; the journal can't be written.

        if (entry == null) {
            entry = Entry(this, key)
            lruEntries[key] = entry
        }
        val editor = Editor(entry)
        entry.currentEditor = editor
        return editor
    }

    /** Bytes the entries take now. */
    @Synchronized
    fun size(): Long {
        initialize()
        return size
    }

    @Synchronized
    private fun completeEdit(editor: Editor, success: Boolean) {
        val entry = editor.entry
        check(entry.currentEditor == editor)

        if (success && !entry.zombie) {
            // Each value written must have a file.
            for (i in 0 until VALUE_COUNT) {
                if (editor.written[i] && !fileSystem.c(entry.dirtyFiles[i] as B_2)) {
                    editor.abort()
                    return
                }
            }
            for (i in 0 until VALUE_COUNT) {
                val dirty = entry.dirtyFiles[i] as B_2
                val clean = entry.cleanFiles[i] as B_2
                if (fileSystem.c(dirty)) {
                    fileSystem.j(dirty, clean)
                } else {
                    createFile(clean) // Every value of an entry exists, empty if not written.
                }
                val oldLength = entry.lengths[i]
                val newLength = fileSystem.f(clean)?.d ?: 0L
                entry.lengths[i] = newLength
                size = size - oldLength + newLength
            }
        } else {
            for (i in 0 until VALUE_COUNT) fileSystem.delete(entry.dirtyFiles[i] as B_2)
        }

        entry.currentEditor = null
        if (entry.zombie) {
            removeEntry(entry)
            return
        }

        operationsSinceRewrite++
        val writer = journalWriter!!
        if (success || entry.readable) {
            entry.readable = true
            writer.writeUtf8(CLEAN).writeByte(' '.code).writeUtf8(entry.key)
            writeLengths(entry, writer)
            writer.writeByte('\n'.code)
        } else {
            lruEntries.remove(entry.key)
            writer.writeUtf8(REMOVE).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
        }
        writer.flush()

        if (size > maxSize || journalRewriteRequired()) launchCleanup()
    }

    private fun journalRewriteRequired() = operationsSinceRewrite >= 2000

    /** Drops the entry named [key]; false if there is none. */
    @Synchronized
    fun remove(key: String): Boolean {
        checkNotClosed()
        validateKey(key)
        initialize()

        val entry = lruEntries[key] ?: return false
        val removed = removeEntry(entry)
        if (removed && size <= maxSize) mostRecentTrimFailed = false
        return removed
    }

    @Throws(IOException::class)
    fun removeEntry(entry: Entry): Boolean {
        // Files still open in a snapshot or an edit can't be deleted yet: the entry becomes a zombie and
        // is removed when the last of them closes.
        if (entry.editCount > 0) {
            // Marked dirty so that the entry isn't used if the process dies before then.
            journalWriter?.let {
                it.writeUtf8(DIRTY).writeByte(' '.code).writeUtf8(entry.key).writeByte('\n'.code)
                it.flush()
            }
        }
        if (entry.editCount > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return true
        }

        for (i in 0 until VALUE_COUNT) {
            fileSystem.delete(entry.cleanFiles[i] as B_2)
            size -= entry.lengths[i]
            entry.lengths[i] = 0
        }

        operationsSinceRewrite++
        journalWriter?.writeUtf8(REMOVE)?.writeByte(' '.code)?.writeUtf8(entry.key)?.writeByte('\n'.code)
        lruEntries.remove(entry.key)

        if (journalRewriteRequired()) launchCleanup()
        return true
    }

    private fun checkNotClosed() {
        check(!closed) { "cache is closed" }
    }

    @Synchronized
    override fun close() {
        if (!initialized || closed) {
            closed = true
            return
        }

        // Edits still open can't complete normally any more.
        for (entry in lruEntries.values.toTypedArray()) {
            entry.currentEditor?.detach()
        }

        trimToSize()
        cleanupScope.cancel()
        journalWriter!!.close()
        journalWriter = null
        closed = true
    }

    @Synchronized
    override fun flush() {
        if (!initialized) return

        checkNotClosed()
        trimToSize()
        journalWriter!!.flush()
    }

    /** Evicts least recently used entries until the size is within [maxSize]. */
    @Throws(IOException::class)
    fun trimToSize() {
        while (size > maxSize) {
            if (!removeOldestEntry()) return
        }
        mostRecentTrimFailed = false
    }

    private fun removeOldestEntry(): Boolean {
        for (toEvict in lruEntries.values) {
            if (!toEvict.zombie) {
                removeEntry(toEvict)
                return true
            }
        }
        return false
    }

    /** Closes the cache and deletes everything in its directory. */
    private fun delete() {
        close()
        deleteContents(directory)
    }

    private fun deleteContents(dir: B_2) {
        var exception: IOException? = null
        val files = try {
            fileSystem.d(dir) as List<B_2>
        } catch (_: IOException) {
            return // The directory doesn't exist.
        }
        for (file in files) {
            try {
                if (fileSystem.f(file)?.b == true) deleteContents(file)
                fileSystem.delete(file)
            } catch (e: IOException) {
                if (exception == null) exception = e
            }
        }
        if (exception != null) throw exception
    }

    /** Removes every entry. */
    @Synchronized
    fun evictAll() {
        initialize()
        for (entry in lruEntries.values.toTypedArray()) removeEntry(entry)
        mostRecentTrimFailed = false
    }

    private fun launchCleanup() {
        @Suppress("UNCHECKED_CAST")
        cleanupScope.launch(block = TrimJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun createFile(file: B_2) {
        if (!fileSystem.c(file)) fileSystem.h(file).close()
    }

    private fun validateKey(key: String) {
        require(LEGAL_KEY_PATTERN.c(key)) { "keys must match regex [a-z0-9_-]{1,120}: \"$key\"" }
    }

    /** Writes one entry; commit or abort it exactly once. */
    inner class Editor(@JvmField val entry: disk.lru.Entry) {
        private var closed = false

        /** Which values were asked for through [file]. */
        val written = BooleanArray(VALUE_COUNT)

        /** The file to write value [index] into; it exists (empty) once this returns. */
        fun file(index: Int): B_2 {
            synchronized(this@DiskLruCache) {
                check(!closed) { "editor is closed" }
                written[index] = true
                return (entry.dirtyFiles[index] as B_2).also { createFile(it) }
            }
        }

        /** Keeps this edit from completing normally: the entry is dropped when it does. */
        fun detach() {
            if (entry.currentEditor == this) entry.zombie = true
        }

        fun commit() = complete(true)

        /** Commits and returns a snapshot of the entry, in one step for anyone else locking the cache. */
        fun commitAndGet(): disk.lru.Snapshot? {
            synchronized(this@DiskLruCache) {
                commit()
                return get(entry.key)
            }
        }

        fun abort() = complete(false)

        private fun complete(success: Boolean) {
            synchronized(this@DiskLruCache) {
                check(!closed) { "editor is closed" }
                if (entry.currentEditor == this) completeEdit(this, success)
                closed = true
            }
        }
    }

    /** Reports the first failure of a journal write to [onException] and ignores later writes. */
    private class FaultHidingSink(delegate: Sink, private val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
        private var hasErrors = false

        override fun write(source: Buffer, byteCount: Long) {
            if (hasErrors) {
                source.skip(byteCount)
                return
            }
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                hasErrors = true
                onException(e)
            }
        }

        override fun flush() {
            if (hasErrors) return
            try {
                super.flush()
            } catch (e: IOException) {
                hasErrors = true
                onException(e)
            }
        }

        override fun close() {
            try {
                super.close()
            } catch (e: IOException) {
                hasErrors = true
                onException(e)
            }
        }
    }

    companion object {
        const val JOURNAL_FILE = "journal"
        const val JOURNAL_FILE_TMP = "journal.tmp"
        const val JOURNAL_FILE_BACKUP = "journal.bkp"
        const val MAGIC = "libcore.io.DiskLruCache"
        const val VERSION = "1"
        const val APP_VERSION = 1

        /** Values per entry: metadata and data. Entry holds exactly this many files. */
        const val VALUE_COUNT = 2
        private const val CLEAN = "CLEAN"
        private const val DIRTY = "DIRTY"
        private const val REMOVE = "REMOVE"
        private const val READ = "READ"

        @JvmField
        val LEGAL_KEY_PATTERN = R2.m_2("[a-z0-9_-]{1,120}")
    }
}
