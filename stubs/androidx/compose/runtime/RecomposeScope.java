// Stand-in for Jetpack Compose's RecomposeScope (androidx.compose.runtime), the head of the scope class
// chain (RecomposeScope <- runtime.RecomposeScope <- F.s0_2). The stand-in recomposes whole compositions,
// so endRestartGroup hands out no scope and the restart blocks are never kept.
package androidx.compose.runtime;

public abstract class RecomposeScope {
    /** The restart block (Kotlin callers). */
    public Object updateBlock;
}
