package app.ui2;

/**
 * What ResumeCounterEffect hands back to LifecycleResumeEffect (Kotlin's onPauseOrDispose {} with an empty
 * block): nothing to undo when the screen pauses or leaves.
 */
public final class LifecycleEffectResult extends androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult {
    @Override
    public void runPauseOrDisposeEffect() {
    }
}
