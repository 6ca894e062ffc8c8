// Stands in for kotlinx.coroutines.flow.DistinctFlowImpl under its obfuscated name X2.e (used only as a type: a Flow).
package X2

typealias e = kotlinx.coroutines.flow.Flow<Any?>
