// Stands in for the stdlib's internal kotlin.text.DelimitedRangesSequence under the name app.text.DelimitedRangeSequence:
// the input of the in-tree app.text.DelimitedRangeIterator (text, startIndex, limit and the next-match finder).
package app.text

class DelimitedRangeSequence(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val getNextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?,
)
