package effects;

import app.support.SharedHelpers;

/**
 * The end of shop mode's watch-status effect (kind 3): when shop mode leaves the screen, the watch and the
 * shopping notification stop following its list, unless another list took its place meanwhile.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final String value;

    public DisposeAction(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        F.j0_2 statusState = SharedHelpers.watch.statusState;
        if (J2.k_2.a(statusState.getValue(), value)) {
            statusState.setValue(null);
        }
    }
}
