package wear

/**
 * What a message from the watch asks for: [Command] carries a command envelope, [Resync] asks for everything to be
 * published again, and [Ignored] is anything else.
 */
enum class MessageKind { Ignored, Command, Resync }
