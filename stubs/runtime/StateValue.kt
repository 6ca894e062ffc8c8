// Stand-in for Jetpack Compose's MutableState under the name runtime.StateValue (Kotlin callers, which use it without
// a type argument): the mutable state type F.c0_2 of any value; the state objects are
// androidx.compose.runtime.SnapshotMutableStateImpl.
package runtime

typealias StateValue = F.c0_2<Any?>
