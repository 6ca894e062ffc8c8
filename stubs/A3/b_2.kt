// Stands in for okio.Okio (obfuscated A3.b_2): buffer(source) and buffer(sink), forwarding to real okio.
package A3

import okio.BufferedSink
import okio.Sink
import okio.Source
import okio.buffer

object b_2 {
    /** buffer(source) */
    @JvmStatic
    fun c(source: Source): E_2 = E_2(source.buffer())

    /** buffer(sink) */
    @JvmStatic
    fun b(sink: Sink): BufferedSink = sink.buffer()
}
