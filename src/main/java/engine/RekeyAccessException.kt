package engine

/** The session may not write some of the collections that re-keying has to rewrite. */
class RekeyAccessException(message: String) : Exception(message)
