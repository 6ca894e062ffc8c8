/*
 * Yields the ranges of text between delimiter matches found by the input's getNextMatch, starting
 * at the clamped startIndex and ending with the remainder of the text. State -1 means the next
 * range is not computed yet, 0 means exhausted and 1 means range holds it, so hasNext and next
 * both compute lazily through calcNext.
 */
package app.text

class DelimitedRangeIterator(val input: DelimitedRangeSequence) : Iterator<IntRange> {
    var range: IntRange? = null
    var state = -1
    var currentStart: Int
    var searchOffset: Int
    var matchCount = 0

    init {
        searchOffset = input.startIndex.coerceIn(0, input.text.length)
        currentStart = searchOffset
    }

    fun calcNext() {
        // A negative offset marks that the final range was already emitted.
        if (this.searchOffset < 0) {
            this.state = 0
            this.range = null
        } else {
            val limit = this.input.limit
            // With limit 2 on "a,b,c", the first call counts 1 and splits off 0..0 at the comma;
            // the second counts 2 and returns the remainder 2..4, so at most limit ranges come
            // out.
            if (limit > 0 && ++this.matchCount >= limit || this.searchOffset > this.input.text.length) {
                this.range = IntRange(this.currentStart, this.input.text.lastIndex)
                this.searchOffset = -1
            } else {
                val match = this.input.getNextMatch(this.input.text, this.searchOffset)
                if (match == null) {
                    this.range = IntRange(this.currentStart, this.input.text.lastIndex)
                    this.searchOffset = -1
                } else {
                    val index = match.first
                    val length = match.second
                    this.range = this.currentStart until index
                    this.currentStart = index + length
                    // Step past an empty match so the search makes progress
                    this.searchOffset = this.currentStart + if (length == 0) 1 else 0
                }
            }
            this.state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (this.state == -1) {
            this.calcNext()
        }
        return this.state == 1
    }

    override fun next(): IntRange {
        if (this.state == -1) {
            this.calcNext()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val result = this.range as IntRange
        this.range = null
        this.state = -1
        return result
    }
}
