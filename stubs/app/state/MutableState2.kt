// Stand-in for Jetpack Compose's MutableState under the name app.state.MutableState2, which the app model
// builds with a constructor-like call MutableState2(value): that is mutableStateOf(value).
package app.state

typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>

fun <T> MutableState2(value: T): MutableState2<T> = androidx.compose.runtime.mutableStateOf(value)
