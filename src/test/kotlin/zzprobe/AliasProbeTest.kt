package zzprobe

import android.app.Application
import android.content.ComponentName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AliasProbeTest {
    @Test
    fun probe() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("PROBE launch=" + launch?.component)
        val info = app.packageManager.getActivityInfo(launch!!.component!!, 0)
        println("PROBE target=" + info.targetActivity + " name=" + info.name)
        println("PROBE rouge=" + app.packageManager.getComponentEnabledSetting(ComponentName(app, "pm.zappy.list.LauncherRouge")))
    }
}
