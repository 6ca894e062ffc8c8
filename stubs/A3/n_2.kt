// Stands in for okio.ByteString (obfuscated A3.n_2): a thin wrapper over the real okio.ByteString.
package A3

import okio.ByteString

class n_2(@JvmField val real: ByteString) {
    /** data */
    @JvmField
    val d: ByteArray = real.toByteArray()

    override fun equals(other: Any?): Boolean = other is n_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** EMPTY */
        @JvmField
        val g: n_2 = n_2(ByteString.EMPTY)
    }
}
