// Stands in for okio's RealBufferedSource (obfuscated A3.E_2): holds the real buffered source.
package A3

import okio.BufferedSource

class E_2(override val real: BufferedSource) : m_2
