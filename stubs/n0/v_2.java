// Stand-in for Jetpack Compose's MeasurePolicy under its obfuscated name n0.v_2: a = measure(scope, measurables, constraints).
package n0;

public interface v_2 extends androidx.compose.ui.layout.MeasurePolicy {
    w_2 a(x_2 scope, java.util.List measurables, long constraints);
}
