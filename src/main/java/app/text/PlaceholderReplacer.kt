package app.text

/**
 * Fills one `{name}` placeholder for Localizer.translate: the text of [args] under the name in
 * group 1, or the placeholder as it stands when [args] has nothing under that name.
 * [kind] is the lambda kind Localizer passes (2).
 */
class PlaceholderReplacer(private val kind: Int, private val args: Map<*, *>) : (kotlin.text.MatchResult) -> CharSequence {
    override fun invoke(match: kotlin.text.MatchResult): CharSequence = args[match.groupValues[1]]?.toString() ?: match.value
}
