// Stand-in for Jetpack Compose's state builders (androidx.compose.runtime SnapshotStateKt): the
// mutableStateOf family, derivedStateOf, mutableStateListOf and the property-delegate operators. They return
// the bottom state types (F.c0_2, F.g0_2, F.f0_2, F.S0_2), which every state name the tree uses is above.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.reflect.KProperty

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = Policies.STRUCTURAL as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = Policies.REFERENTIAL as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): F.c0_2<T> =
    SnapshotMutableStateImpl<T>(value, policy)

fun mutableIntStateOf(value: Int): F.g0_2 = SnapshotMutableIntStateImpl(value)

fun mutableFloatStateOf(value: Float): F.f0_2 = SnapshotMutableFloatStateImpl(value)

fun <T> derivedStateOf(calculation: () -> T): F.S0_2<T> = DerivedState<T>(calculation)

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    val list = P.t_2<T>()
    list.addAll(elements)
    return list
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}
