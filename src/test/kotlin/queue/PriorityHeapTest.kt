/*
 * Tests a binary min-heap of HeapItems that records each item's slot in the item, through removal
 * from the root and from the middle.
 */
package queue

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import tasks.HeapItem

class PriorityHeapTest {
    private class Item(val key: Int) : HeapItem() {
        override fun compareTo(other: HeapItem): Int = key.compareTo((other as Item).key)
    }

    private fun PriorityHeap.size() = PriorityHeap.sizeUpdater.get(this)

    /**
     * Each item must know its own slot, and no item may be smaller than its parent at (i - 1) / 2;
     * slot 5's parent is slot 2.
     */
    private fun PriorityHeap.assertSlots() {
        for (i in 0 until size()) {
            assertEquals(i, items[i].index)
            if (i > 0) assert(items[(i - 1) / 2] <= items[i]) { "heap order broken at $i" }
        }
    }

    @Test
    fun removingTheRootYieldsItemsInAscendingOrder() {
        val heap = PriorityHeap()
        val keys = listOf(7, 3, 9, 1, 4, 8, 2, 6, 5, 0)
        keys.forEach { heap.add(Item(it)) }
        heap.assertSlots()
        val out = List(keys.size) { (heap.removeAt(0) as Item).key }
        assertEquals(keys.sorted(), out)
        assertEquals(0, heap.size())
    }

    @Test
    fun removingAMiddleItemDetachesItAndKeepsOrderAndSlots() {
        val heap = PriorityHeap()
        val items = (1..12).map { Item(it * 10) }
        // The seeded Random makes the insertion order, and so the victim's slot, the same on every
        // run.
        items.shuffled(java.util.Random(4)).forEach { heap.add(it) }
        val victim = items[5]
        val removed = heap.removeAt(victim.index) as Item
        assertEquals(60, removed.key)
        // The removed item gets index -1, and the freed last slot must be cleared.
        assertEquals(-1, removed.index)
        assertNull(heap.items[heap.size()])
        heap.assertSlots()
        assertEquals(items.map { it.key } - 60, List(heap.size()) { (heap.removeAt(0) as Item).key })
    }
}
