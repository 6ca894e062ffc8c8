// Stands in for the predicate lambda type of kotlinx.coroutines' dropWhile (X2.J_2): a suspend (value) -> Boolean.
package X2

typealias J_2 = suspend (Any?) -> Boolean
