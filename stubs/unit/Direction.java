// Stand-in for Jetpack Compose's LayoutDirection under the name unit.Direction (Kotlin callers).
package unit;

public enum Direction {
    Ltr,
    Rtl
}
