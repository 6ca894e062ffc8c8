package app.util

import android.content.Context
import android.content.pm.PackageManager

/** Package lookups for the other apps of the catalog and the Zappy launcher. */
object PackageUtils {
    /** True when the package [packageName] is installed on this phone. */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }
}
