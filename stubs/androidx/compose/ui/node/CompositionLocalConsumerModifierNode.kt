// Stand-in for Jetpack Compose's CompositionLocalConsumerModifierNode (androidx.compose.ui.node) and its
// currentValueOf(local). The stand-in's modifier nodes sit in no composition: they read each local's default value.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocal

interface CompositionLocalConsumerModifierNode

@Suppress("UNCHECKED_CAST")
fun <T> CompositionLocalConsumerModifierNode.currentValueOf(local: CompositionLocal): T = local.defaultValue() as T
