// Stand-in for Jetpack Compose's Android composition locals (androidx.compose.ui.platform
// AndroidCompositionLocals_androidKt): a = LocalConfiguration, b = LocalContext, LocalView. A ComposeView
// provides them at the root of its composition.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalConfiguration */
@JvmField
val a = ProvidableCompositionLocal({ error("CompositionLocal LocalConfiguration not present") })

/** LocalContext */
@JvmField
val b = ProvidableCompositionLocal({ error("CompositionLocal LocalContext not present") })

@JvmField
val LocalView = ProvidableCompositionLocal({ error("CompositionLocal LocalView not present") })
