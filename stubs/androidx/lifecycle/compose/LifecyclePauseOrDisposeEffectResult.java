// Stand-in for lifecycle-runtime-compose's LifecyclePauseOrDisposeEffectResult (androidx.lifecycle.compose): what a
// LifecycleResumeEffect's block gives back, run when the lifecycle pauses or the effect leaves the composition.
package androidx.lifecycle.compose;

public abstract class LifecyclePauseOrDisposeEffectResult {
    public abstract void runPauseOrDisposeEffect();
}
