// Stand-in for androidx.collection's MutableScatterMap, kept in a LinkedHashMap: get, remove, removeIf, compute.
package androidx.collection

class MutableScatterMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    operator fun get(key: K): V? = map[key]

    fun remove(key: K): V? = map.remove(key)

    fun removeIf(predicate: (K, V) -> Boolean) {
        map.entries.removeIf { predicate(it.key, it.value) }
    }

    fun compute(key: K, computeBlock: (key: K, value: V?) -> V): V {
        val value = computeBlock(key, map[key])
        map[key] = value
        return value
    }
}
