package engine

/** The account's key record changed on another device while this one was re-keying. */
class RekeyConflictException(message: String) : Exception(message)
