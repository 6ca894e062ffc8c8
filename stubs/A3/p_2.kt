// Stands in for okio.FileMetadata (obfuscated A3.p_2): the same eight values, as fields a..h in that order.
package A3

import kotlin.reflect.KClass
import okio.FileMetadata

class p_2(
    /** isRegularFile */ @JvmField val a: Boolean,
    /** isDirectory */ @JvmField val b: Boolean,
    /** symlinkTarget */ @JvmField val c: B_2?,
    /** size */ @JvmField val d: Long?,
    /** createdAtMillis */ @JvmField val e: Long?,
    /** lastModifiedAtMillis */ @JvmField val f: Long?,
    /** lastAccessedAtMillis */ @JvmField val g: Long?,
    /** extras */ @JvmField val h: Map<KClass<*>, Any>,
) {
    companion object {
        @JvmStatic
        fun of(m: FileMetadata): p_2 = p_2(
            m.isRegularFile, m.isDirectory, m.symlinkTarget?.let { B_2(it) }, m.size,
            m.createdAtMillis, m.lastModifiedAtMillis, m.lastAccessedAtMillis, m.extras,
        )
    }
}
