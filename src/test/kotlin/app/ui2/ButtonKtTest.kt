package app.ui2

import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonKtTest {
    /**
     * The shared button, composed with the default theme and its label as content, runs its onClick when its
     * label is clicked and shows the label again after the recomposition the click causes; a disabled one
     * refuses the click; an icon button's icon shows under the icon's name and clicking it runs the onClick.
     */
    @Test
    fun buttonClickRunsOnClickAndDisabledRefuses() {
        val clicks = F.d_2.J(0, F.W_2.i)
        val controller = Robolectric.buildActivity(c.o_2::class.java).setup()
        val view = ComposeView(controller.get())
        controller.get().setContentView(view)
        view.setContent(N.a_2(1, I2.e { c, _ ->
            val composer = c as runtime.Composer
            val label = { text: String -> I2.f_2 { _, lc, _ -> ButtonKt.Label(text, null, lc as runtime.Composer, 0); kotlin.Unit } }
            ButtonKt.Button({ clicks.setValue((clicks.getValue() as Int) + 1); kotlin.Unit }, null, null, true, null, null,
                0f, label("Save ${clicks.getValue()}"), composer, 0, 0x66)
            ButtonKt.Button({ kotlin.Unit }, null, null, false, null, null, 0f, label("Off"), composer, 0, 0x66)
            ButtonKt.ToggleChip({ clicks.setValue(-1); kotlin.Unit }, null, true, 0f, null, 0L, I2.e { ic, _ ->
                ButtonKt.Icon(IconSet.trash, 18f, null, 0L, 0f, false, false, ic as runtime.Composer, 0, 0x5C); kotlin.Unit
            }, composer, 0, 0x3A)
            kotlin.Unit
        }, true))

        ComposeTree.click("Save 0")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks.getValue())
        ComposeTree.click("Save 1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, clicks.getValue())
        assertThrows(IllegalStateException::class.java) { ComposeTree.click("Off") }
        ComposeTree.click("trash")
        assertEquals(-1, clicks.getValue())
        controller.pause().stop().destroy()
    }
}
