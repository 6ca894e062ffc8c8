package wear

import app.protocol.Negotiation

/** The watch's current protocol version is older than the oldest the app still reads. */
data object PeerOutdated : Negotiation
