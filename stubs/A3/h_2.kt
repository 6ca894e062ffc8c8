// Stands in for okio's BlackholeSink (obfuscated A3.h_2): forwards to the real okio blackhole sink.
package A3

import okio.Sink
import okio.blackholeSink

class h_2 : I_2, Sink by blackholeSink()
