/*
 * Shows that IntRangeIterator includes its end, counts down with a negative step, and is empty
 * when the step points away.
 */
package app.range

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class IntRangeIteratorTest {
    @Test
    fun stepsUpAndDownWithEndIncluded() {
        assertEquals(listOf(0, 2, 4, 6), IntRangeIterator(0, 6, 2).asSequence().toList())
        assertEquals(listOf(3, 2, 1), IntRangeIterator(3, 1, -1).asSequence().toList())
        assertFalse(IntRangeIterator(5, 1, 1).hasNext())
    }
}
