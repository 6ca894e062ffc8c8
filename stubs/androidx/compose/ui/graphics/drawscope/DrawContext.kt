// Stand-in for Jetpack Compose's DrawContext (androidx.compose.ui.graphics.drawscope): the canvas and size a
// draw block draws on (the stand-in never draws).
package androidx.compose.ui.graphics.drawscope

interface DrawContext {
    val canvas: android.graphics.Canvas
    var size: androidx.compose.ui.geometry.Size
}
