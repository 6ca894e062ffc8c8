/*
 * Names launcher aliases after the app's package, reports whether one is enabled, and lists brand
 * names: fixed "Brand" first, then each accent's first value normalized.
 */
package app.device

import app.packing.DefaultFilter
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import java.util.Locale

abstract class LauncherAliasBase(
    @JvmField val accent: DefaultFilter
) {

    companion object {
        @JvmStatic fun launcherComponent(context: Context, name: String): ComponentName {
            return ComponentName(context.packageName, context.packageName + ".Launcher" + name)
        }

        @JvmStatic fun isLauncherEnabled(pm: PackageManager, context: Context, name: String): Boolean {
            // Explicit enabled or disabled settings decide; the default and any other state count
            // as enabled only for "Brand".
            return when (pm.getComponentEnabledSetting(launcherComponent(context, name))) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> false
                else -> name == "Brand"
            }
        }

        @JvmStatic fun normalizeBrand(raw: String): String {
            // NFD split, mark removal, then root-locale lowercasing and first-letter capitalizing
            // turn "ÉCLAIR" into "Eclair" whatever the device locale.
            val decomposed = java.text.Normalizer.normalize(raw, java.text.Normalizer.Form.NFD)
            val stripped = decomposed.replace("\\p{M}".toRegex(), "")
            return stripped.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }

    fun getBrandNames(): ArrayList<String> {
        return ArrayList(listOf("Brand"))
            .apply {
                addAll(accent.accents.map { normalizeBrand(it.first) })
            }
    }

}
