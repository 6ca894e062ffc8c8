package app.ui2

import android.os.Looper
import androidx.compose.ui.platform.ComposeTree
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PromptStateComposeTest {
    /**
     * A drop handler (ActionLambda3 on a PromptState, as the list's drag sheet wires it) clicked in a
     * composed tree submits the dragged item and clears the state; the tree then recomposes.
     */
    @Test
    fun clickingDropSubmitsAndRecomposes() {
        val submitted = ArrayList<Any?>()
        val prompt = PromptState(I2.e { list, text -> submitted.add(text to list) })
        prompt.listState.setValue(listOf("bread", "milk"))
        prompt.textState.setValue("milk")

        val controller = Robolectric.buildActivity(c.o_2::class.java).setup()
        val activity = controller.get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent(N.a_2(1, I2.e { c, _ ->
            val composer = c as F.o_2
            material.TextKt.text("dragging: ${prompt.textState.getValue()}", R.m_2.a, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 1, true, 1, 1, null, E.j_2.d, composer, 0, 0)
            material.TextKt.text("Drop", androidx.compose.foundation.a_2.f(R.m_2.a, false, null, ActionLambda3(prompt, 0), 7),
                0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, 1, 1, null, E.j_2.d, composer, 0, 0)
            kotlin.Unit
        }, true))
        assertNotNull(ComposeTree.find("dragging: milk"))

        ComposeTree.click("Drop")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>("milk" to listOf("bread", "milk")), submitted)
        assertNotNull(ComposeTree.print(), ComposeTree.find("dragging: null"))
        controller.pause().stop().destroy()
    }
}
