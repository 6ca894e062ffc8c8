package standin.compose

import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class Host : c.o_2()

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScratchComposeTest {
    fun text(c: F.o_2, s: String, m: Any = R.m_2.a) = material.TextKt.text(s, m, 0L, 0L, null, null, null, 0L,
        null, null, 0L, 1, true, 1, 1, null, E.j_2.d, c, 0, 0)

    @Test
    fun scratch() {
        val log = ArrayList<String>()
        val show = F.d_2.J(true, F.W_2.i)
        val count = F.d_2.J(0, F.W_2.i)
        val dialog = F.d_2.J(false, F.W_2.i)
        val field = F.d_2.J("", F.W_2.i)
        val local = F.T0_2(I2.a_2 { "default" })
        val ctl = Robolectric.buildActivity(Host::class.java).setup()
        val activity = ctl.get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent(N.a_2(1, I2.e { cc, _ ->
            val c = cc as F.o_2
            c.V(100)
            var rem = c.L()
            if (rem == F.k_2.a) { rem = F.d_2.J("remembered", F.W_2.i); c.e0(rem) }
            c.q(false)
            text(c, "count ${count.getValue()} ${(rem as F.c0_2<*>).getValue()}", androidx.compose.foundation.a_2.f(R.m_2.a, false, null, I2.a_2 { count.setValue((count.getValue() as Int) + 1); kotlin.Unit }, 7))
            F.d_2.a(local.a("provided"), N.f_2.b(5, I2.e { c2, _ -> text(c2 as F.o_2, "local ${(c2).k(local)}"); kotlin.Unit }, c), c, 0)
            text(c, "outside ${c.k(local)}")
            c.V(200)
            if (show.getValue() as Boolean) {
                F.d_2.f(c, object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
                    override fun invoke(p1: Any?, p2: Any?): Any? { log.add("launched"); return kotlin.Unit }
                }, "k")
                androidx.compose.runtime.Effects.disposableEffect(c, I2.c_2 { log.add("effect"); androidx.compose.runtime.DisposableEffectResult { log.add("disposed") } }, "k")
                text(c, "shown")
            }
            c.q(false)
            k2.a_2.a(true, I2.a_2 { log.add("back"); kotlin.Unit }, c, 0, 0)
            textinput.BasicTextFieldKt.basicTextField(field.getValue(), I2.c_2 { field.setValue(it); kotlin.Unit }, R.m_2.a, true, false, null, null, null, true, 1, 1, null, null, null, null,
                N.f_2.b(7, I2.f_2 { inner, c3, _ -> text(c3 as F.o_2, "Name"); kotlin.Unit }, c), c, 0, 0)
            text(c, "typed ${field.getValue()}")
            if (dialog.getValue() as Boolean) {
                C.I_2.a(I2.a_2 { dialog.setValue(false); kotlin.Unit }, N.f_2.b(9, I2.e { c4, _ -> text(c4 as F.o_2, "OK"); kotlin.Unit }, c), null, null, null, null,
                    N.f_2.b(10, I2.e { c4, _ -> text(c4 as F.o_2, "Sure?"); kotlin.Unit }, c), null, 0L, 0L, 0L, 0L, 0f, null, c, 0, 0, 0)
            }
            kotlin.Unit
        }, true))
        shadowOf(Looper.getMainLooper()).idle()
        println(ComposeTree.print())
        assertNotNull(ComposeTree.find("count 0 remembered"))
        assertNotNull(ComposeTree.find("local provided"))
        assertNotNull(ComposeTree.find("outside default"))
        assertEquals(listOf("effect", "launched"), log)
        ComposeTree.click("count 0 remembered"); shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ComposeTree.find("count 1 remembered"))
        ComposeTree.type("Name", "milk"); shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ComposeTree.find("typed milk"))
        show.setValue(false); shadowOf(Looper.getMainLooper()).idle()
        assertNull(ComposeTree.find("shown"))
        assertEquals(listOf("effect", "launched", "disposed"), log)
        dialog.setValue(true); shadowOf(Looper.getMainLooper()).idle()
        println(ComposeTree.print())
        assertNotNull(ComposeTree.find("Sure?"))
        activity.onBackPressed(); shadowOf(Looper.getMainLooper()).idle()
        assertNull(ComposeTree.find("Sure?"))
        activity.onBackPressed()
        assertEquals("back", log.last())
        ctl.pause().stop().destroy()
        assertEquals(0, androidx.compose.runtime.Recomposer.compositions().size)
    }
}
