/*
 * Checks a builder taken from the empty PersistentHashMap as it holds hundreds of keys, some of
 * them colliding. Its entry iterator removes entries and sets values. A map made from its root
 * stays unchanged throughout.
 */
package app.persistent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PersistentHashMapTest {
    /** Equal hash codes: such keys end up together in a collision node below the last level. */
    private data class SameHash(val n: Int) {
        /**
         * Every SameHash collides with the others and with Int 7, whose hash code is also 7.
         */
        override fun hashCode() = 7
    }

    @Test
    fun builderUpdatesIteratesAndRemovesWhileTheSourceMapStaysUnchanged() {
        val builder = PersistentHashMap.EMPTY.toBuilder()
        val expected = HashMap<Any, Any>()
        for (i in 0 until 300) expected[i] = "v$i"
        for (n in 1..3) expected[SameHash(n)] = "s$n" // and Int 7, of hash 7, too
        expected.forEach { (k, v) -> builder.put(k, v) }
        builder.put(5, "five")
        expected[5] = "five"
        assertEquals(expected, HashMap(builder))

        // A snapshot made from the builder's current root and size. The iterator's removals and
        // setValue calls below must not reach it.
        val before = PersistentHashMap(builder.root, builder.size)
        val iterator = builder.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as MutableMap.MutableEntry<Any, Any>
            if (entry.key is Int && (entry.key as Int) % 2 == 0) iterator.remove() else entry.setValue("x")
        }
        assertEquals(expected.keys.filter { !(it is Int && it % 2 == 0) }.toSet(), builder.keys.toSet())
        assertTrue(builder.values.all { it == "x" })
        assertEquals(expected, HashMap(before)) // the map built before is untouched

        val smaller = before.remove(SameHash(2), null)
        assertEquals(before.size - 1, smaller.size)
        assertFalse(smaller.containsKey(SameHash(2)))
        assertEquals("s3", smaller[SameHash(3)])
        assertEquals("v7", smaller[7])
        // SameHash(9) shares the hash but equals no key, so removing it returns the very same map.
        assertSame(smaller, smaller.remove(SameHash(9), null))
    }
}
