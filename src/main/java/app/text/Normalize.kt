package app.text

/** A handle or DID as the user typed it, made comparable: surrounding blanks and one leading "@" removed, lower case. */
fun String.normalize(): String = trim().removePrefix("@").lowercase()
