/*
 * Tests that StateHolder keeps each value set and calls its observer only when the new value
 * differs from the current one.
 */
package reactive

import org.junit.Assert.assertEquals
import org.junit.Test

class StateHolderTest {
    @Test
    fun observerHearsOnlyValuesThatDiffer() {
        val heard = mutableListOf<RekeyState2>()
        val holder = StateHolder().apply { observer = { v: Any? -> heard += v as RekeyState2 } }
        val first = RekeyState2()
        val second = RekeyState2()
        holder.setValue(first)
        // Setting the same value again must not reach the observer.
        holder.setValue(first)
        holder.setValue(second)
        assertEquals(listOf(first, second), heard)
        assertEquals(second, holder.value)
    }
}
