package protocol

import app.protocol.Versions

/** The watch protocol versions of this app: the one it writes, and the oldest a watch may send it. */
val watchProtocolVersions = Versions(1, 1)
