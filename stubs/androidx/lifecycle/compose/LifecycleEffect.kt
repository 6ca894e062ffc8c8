// Stand-in for lifecycle-runtime-compose's LifecycleResumeEffect (androidx.lifecycle.compose LifecycleEffectKt):
// while the effect is in the composition, [effects] runs on each ON_RESUME of [lifecycleOwner] (with the resume
// scope, g1.b_2) and the result it gave runs on the next ON_PAUSE or when the effect leaves.
@file:JvmName("LifecycleEffectKt")

package androidx.lifecycle.compose

import androidx.compose.runtime.Effects
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleResumeEffect(key1: Any?, lifecycleOwner: LifecycleOwner, effects: Function1<Any?, Any?>, composer: Any?) {
    val effect = { _: Any? ->
        var result: LifecyclePauseOrDisposeEffectResult? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> result = effects.invoke(g1.b_2()) as LifecyclePauseOrDisposeEffectResult
                Lifecycle.Event.ON_PAUSE -> { result?.runPauseOrDisposeEffect(); result = null }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        androidx.compose.runtime.DisposableEffectResult {
            lifecycleOwner.lifecycle.removeObserver(observer)
            result?.runPauseOrDisposeEffect()
        }
    }
    Effects.disposableEffect(composer, effect, key1, lifecycleOwner)
}
