package wear

import app.protocol.Negotiation

/** The app's current protocol version is older than the oldest the watch still reads. */
data object LocalOutdated : Negotiation
