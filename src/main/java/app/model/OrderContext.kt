package app.model

/**
 * Orders a recurring list's product names by the shopping history: names picked in past runs come
 * first, the one most often picked before the others ([precedence]) ahead; names never picked keep
 * their alphabetical [position] after them.
 */
class OrderContext(
    private val allRunNames: Set<String>,
    private val precedence: Map<String, Double>,
    private val position: Map<String, Int>,
) : Comparator<String> {
    override fun compare(x: String, y: String): Int {
        val xKnown = x in allRunNames
        val yKnown = y in allRunNames
        if (xKnown != yKnown) return if (xKnown) -1 else 1
        if (xKnown) {
            val byScore = (precedence[y] ?: 0.0).compareTo(precedence[x] ?: 0.0)
            if (byScore != 0) return byScore
        }
        return (position[x] ?: 0).compareTo(position[y] ?: 0)
    }
}
