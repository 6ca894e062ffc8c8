// Stands in for okio.ForwardingSource (obfuscated A3.s_2): extends the real one; `r` is its read(sink, byteCount).
package A3

import okio.Buffer
import okio.ForwardingSource

abstract class s_2(delegate: K_2) : ForwardingSource(delegate), K_2 {
    /** read(sink, byteCount); subclasses override this one. */
    open fun r(sink: k_2, byteCount: Long): Long = super.read(sink.real, byteCount)

    override fun read(sink: Buffer, byteCount: Long): Long = r(k_2(sink), byteCount)
}
