// Stand-in for Jetpack Compose's int state (androidx.compose.runtime): a write of another value makes
// every composition run again.
package androidx.compose.runtime;

public class SnapshotMutableIntStateImpl implements F.g0_2 {
    private volatile int value;

    public SnapshotMutableIntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int newValue) {
        if (value != newValue) {
            value = newValue;
            Recomposer.invalidate();
        }
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer newValue) {
        setIntValue(newValue);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
