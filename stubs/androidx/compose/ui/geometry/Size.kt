// Stand-in for Jetpack Compose's Size (androidx.compose.ui.geometry): width and height packed in one long.
package androidx.compose.ui.geometry

class Size(val packedValue: Long) {
    constructor(width: Float, height: Float) : this(Geometry.pack(width, height))

    val width: Float get() = Geometry.first(packedValue)
    val height: Float get() = Geometry.second(packedValue)
}
