// Stand-in for Jetpack Compose's Brush (androidx.compose.ui.graphics): inert (the stand-in draws nothing).
package androidx.compose.ui.graphics;

public class Brush implements app.ui.graphics.Brush, graphics.Painter {
}
