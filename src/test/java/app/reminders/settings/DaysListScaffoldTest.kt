/*
 * Renders DaysListScaffold in a Robolectric ComponentActivity and finds the compose root in the
 * window's view tree. It then walks the root's semantics nodes in tree order and reads the toggle
 * state of each switch.
 */
package app.reminders.settings

import actions.ActionFlow
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.timepicker.TimePickerProps
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen's day switches start as each day's reminder stands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class DaysListScaffoldTest {

    @Test
    fun aDayWithItsReminderOnStartsSwitchedOn() {
        // setup() takes the activity through its start-up lifecycle, so setContent has a live
        // window.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        fun day(name: String, checked: Boolean) =
            ReminderDaySettingsProps(name, checked, TimePickerProps(7, 30, true, locale = Locale.US), null)
        val state = WorkoutRemindersSettingsViewState.Loaded(
            RemindersSettingsProps(arrayListOf(day("Monday", true), day("Tuesday", false))),
            ActionFlow(action = {}),
            ActionFlow(action = { _ -> }),
        )
        // DaysListScaffold returns a content function that takes the scaffold padding; empty
        // padding is passed here.
        activity.setContent { DaysListScaffold(state, LazyListState())(PaddingValues()) }
        // Idling the main looper lets the composition run before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree is read so that each node's own toggle state is seen. The pre-order
        // walk puts Monday's switch before Tuesday's, matching the list order.
        val switches = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        assertEquals(listOf(ToggleableState.On, ToggleableState.Off), switches)
    }

    /**
     * Searches the view hierarchy depth-first for the first view that is a RootForTest, and gives
     * null if none is found.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
