// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult: the first time, registers a
// launcher (d.i_2, the ManagedActivityResultLauncher) with the hosting activity's result registry (c.o_2's
// c.m_2), whose results go to onResult; later passes return the same launcher.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

fun rememberLauncherForActivityResult(contract: Any?, onResult: Any, composer: Any?, changed: Int): d.i_2 {
    val c = composer as androidx.compose.runtime.Composer
    var remembered = c.rememberedValue()
    if (remembered === androidx.compose.runtime.ComposerImpl.EMPTY) {
        remembered = d.i_2()
        c.updateRememberedValue(remembered)
    }
    val launcher = remembered as d.i_2
    val activity = c.consume(androidx.compose.ui.platform.b) as? c.o_2
    if (activity != null && launcher.a.a == null) {
        launcher.a.a = activity.activityResultRegistry.register("launcher#" + c.compoundKeyHash, contract, onResult)
    }
    return launcher
}
