// Stands in for okio.Sink (obfuscated A3.I_2): the real okio.Sink under the name the files use.
package A3

import okio.ForwardingSink
import okio.Sink

interface I_2 : Sink {
    companion object {
        /** Gives a real okio.Sink the name the files use. */
        @JvmStatic
        fun of(sink: Sink): I_2 = sink as? I_2 ?: object : ForwardingSink(sink), I_2 {}
    }
}
