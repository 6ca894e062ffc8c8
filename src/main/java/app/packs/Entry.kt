package app.packs

/** An entry with a primary line and a detail line. */
class Entry(val primary: String?, val detail: String?)

/** The summary of an [Entry]: its primary line and its detail line. */
class EntrySummary(val primary: String?, val detail: String?)
