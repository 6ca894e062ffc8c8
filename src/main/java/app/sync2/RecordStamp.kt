package app.sync2

/** A stored record reduced to what a sync pass compares: its [id] and when it last changed. */
class RecordStamp(@JvmField val id: String, @JvmField val updatedAt: Long)
