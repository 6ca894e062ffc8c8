// Stand-in for Jetpack Compose's MutableFloatState (androidx.compose.runtime).
package androidx.compose.runtime;

public interface MutableFloatState extends MutableState<Float> {
    float getFloatValue();

    void setFloatValue(float value);
}
