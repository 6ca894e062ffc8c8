package app.ui2

import app.support.SharedHelpers

/** Scrolls listState by the offset stored for key, if there is one. */
internal suspend fun ApplyOffset(offsets: Map<String, Int>, key: String, listState: ListState) {
    val offset = offsets[key] ?: return
    // A distance is passed, not a target: a stored 10 at index 4 scrolls by 6.
    SharedHelpers.animateFloatValue(
        listState,
        offset - listState.scrollPosition.index,
        ScrollAnimationSpec(7, null),
    )
}
