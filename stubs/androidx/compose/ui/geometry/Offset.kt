// Stand-in for Jetpack Compose's Offset (androidx.compose.ui.geometry): x and y packed in one long.
package androidx.compose.ui.geometry

class Offset(val packedValue: Long) {
    constructor(x: Float, y: Float) : this(Geometry.pack(x, y))

    val x: Float get() = Geometry.first(packedValue)
    val y: Float get() = Geometry.second(packedValue)

    override fun equals(other: Any?) = other is Offset && other.packedValue == packedValue
    override fun hashCode() = packedValue.hashCode()
    override fun toString() = "Offset($x, $y)"

    companion object {
        @JvmField
        val Zero = Offset(0f, 0f)
    }
}
