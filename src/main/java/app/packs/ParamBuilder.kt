package app.packs

import app.protocol.Kind
import app.protocol.ParsedEntry

/**
 * The names of the watch link in the Wear OS Data Layer: the capability the watch app advertises, and paths
 * "/<kind>/<name>" with a kind of [Kind] in lower case: data items the app publishes are "/state/<name>", the
 * watch's messages "/command/<name>" and "/hello".
 */
class ParamBuilder {
    val capabilityName: String = "zappy_list"

    fun pathFor(uri: String): String = "/state/$uri"

    /** The kind and name of a path, or null when it is not one of the link's paths. */
    fun parse(path: String): ParsedEntry? {
        val parts = path.removePrefix("/").split('/', limit = 2)
        val kind = Kind.entries.firstOrNull { it.name.lowercase() == parts[0] } ?: return null
        return ParsedEntry(kind, parts.getOrElse(1) { "" })
    }
}
