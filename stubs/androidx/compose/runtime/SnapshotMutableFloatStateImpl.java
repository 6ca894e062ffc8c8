// Stand-in for Jetpack Compose's float state (androidx.compose.runtime): a write of another value makes
// every composition run again.
package androidx.compose.runtime;

public class SnapshotMutableFloatStateImpl implements F.f0_2 {
    private volatile float value;

    public SnapshotMutableFloatStateImpl(float value) {
        this.value = value;
    }

    @Override
    public float getFloatValue() {
        return value;
    }

    @Override
    public void setFloatValue(float newValue) {
        if (value != newValue) {
            value = newValue;
            Recomposer.invalidate();
        }
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float newValue) {
        setFloatValue(newValue);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + value + ")";
    }
}
