// Stand-in for Jetpack Compose's EmptyBoxMeasurePolicy under the name window.EmptyBoxPolicy (Kotlin callers).
package window;

public final class EmptyBoxPolicy {
    private EmptyBoxPolicy() {
    }

    public static final androidx.compose.ui.layout.MeasurePolicies.Named INSTANCE = androidx.compose.ui.layout.MeasurePolicies.BOX;
}
