// Stands in for okio.Source (obfuscated A3.K_2): the real okio.Source under the name the files use.
package A3

import okio.ForwardingSource
import okio.Source

interface K_2 : Source {
    companion object {
        /** Gives a real okio.Source the name the files use. */
        @JvmStatic
        fun of(source: Source): K_2 = source as? K_2 ?: object : ForwardingSource(source), K_2 {}
    }
}
