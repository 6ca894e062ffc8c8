// Stands in for okio.BufferedSource (obfuscated A3.m_2), which is sealed in okio: an interface over a real
// buffered source (`real`) with its obfuscated members e and g.
package A3

import java.io.Closeable
import okio.BufferedSource

interface m_2 : Closeable {
    val real: BufferedSource

    /** rangeEquals(offset, bytes) */
    fun e(offset: Long, bytes: n_2): Boolean = real.rangeEquals(offset, bytes.real)

    /** indexOf(b, fromIndex, toIndex) */
    fun g(b: Byte, fromIndex: Long, toIndex: Long): Long = real.indexOf(b, fromIndex, toIndex)

    override fun close() = real.close()
}
