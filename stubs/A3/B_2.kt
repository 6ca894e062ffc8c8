// Stands in for okio.Path (obfuscated A3.B_2): a thin wrapper that forwards to the real okio.Path.
package A3

import java.io.File
import okio.Path

class B_2(@JvmField val real: Path) : Comparable<B_2> {
    /** toFile */
    fun e(): File = real.toFile()

    /** parent */
    fun b(): B_2? = real.parent?.let { B_2(it) }

    /** resolve(child) (Kotlin's `path / child`) */
    fun d(child: String): B_2 = B_2(real.resolve(child))

    override fun compareTo(other: B_2): Int = real.compareTo(other.real)
    override fun equals(other: Any?): Boolean = other is B_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        /** DIRECTORY_SEPARATOR */
        @JvmField
        val e: String = Path.DIRECTORY_SEPARATOR
    }
}
