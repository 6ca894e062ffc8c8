package packs

import wear.MessageKind

/** A message received from the watch: its kind, from the message path, and its bytes. */
class Packet(val kind: MessageKind, val payload: ByteArray)
