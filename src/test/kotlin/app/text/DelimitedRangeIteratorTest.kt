/*
 * Splits text through DelimitedRangeSequence, whose finder gives the next delimiter's index and
 * length, and maps each range back to its substring.
 */
package app.text

import org.junit.Assert.assertEquals
import org.junit.Test

class DelimitedRangeIteratorTest {
    /**
     * With limit 0 every delimiter splits the text. With limit 2 the second part keeps the rest
     * unsplit.
     */
    private fun ranges(text: String, limit: Int, delimiter: String) =
        DelimitedRangeIterator(DelimitedRangeSequence(text, 0, limit) { from ->
            indexOf(delimiter, from).takeIf { it >= 0 }?.let { it to delimiter.length }
        }).asSequence().map { text.substring(it) }.toList()

    @Test
    fun splitsAtEachDelimiterKeepsEmptyPartsAndStopsAtTheLimit() {
        assertEquals(listOf("a", "b", "", "c"), ranges("a,b,,c", 0, ","))
        assertEquals(listOf("a", "b,,c"), ranges("a,b,,c", 2, ","))
        // An empty delimiter matches everywhere; each step moves on by one character.
        assertEquals(listOf("", "a", "b", ""), ranges("ab", 0, ""))
    }
}
