/*
 * Renders ToggleItem for a checked day in a Robolectric activity. It first checks that the time
 * label shows the props' time and that no node carries PickedTimeKey yet. It then invokes the
 * click action of the row holding the time and checks that a node now exposes the picked time. The
 * current field holds the activity so that all() can re-read the semantics tree after each
 * recomposition. idle advances the main looper by two seconds between steps.
 */
package app.ui.toggle

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.reminders.settings.ReminderDaySettingsProps
import app.timepicker.PickedTimeKey
import app.timepicker.TimePickerProps
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A checked weekday's reminder row draws the first commit's ReminderTimeItem: the time label with the
 * day's time, and a tap on the row opens the time picker's wheels on that time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ToggleItemTest {

    @Test
    fun checkedDayShowsItsTimeAndATapOpensThePicker() {
        // current must be set before all() is called, or all() throws on the null activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { current = it }
        // The picker props' 7 and 30 produce the "07:30" expected below.
        val props = ReminderDaySettingsProps("Monday", true, TimePickerProps(7, 30, true, locale = Locale.US), null)
        // mutableStateOf(true) is the row's checked state, and the trailing lambda does nothing.
        activity.setContent { ToggleItem(props, mutableStateOf(true)) {} }
        idle()
        // first throws NoSuchElementException if no node carries the tag.
        val time = all().first { it.config.getOrNull(SemanticsProperties.TestTag) == "selectedTimeTestTag" }
        assertEquals("07:30", time.config.getOrNull(SemanticsProperties.Text)?.joinToString())
        // Before the tap no node exposes PickedTimeKey, which shows the picker is not open yet.
        assertTrue(all().none { it.config.getOrNull(PickedTimeKey) != null })

        // The row is the clickable node with a direct child tagged timeTestTag. The child is a
        // separate node because the tree is unmerged.
        val row = all().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.TestTag) == "timeTestTag" }
        }
        // The click handler runs directly, without touch events. The !! throws if OnClick has no
        // action lambda.
        row.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the recomposition triggered by the click run before the tree is read again.
        idle()
        // firstNotNullOf throws if no picker node appeared after the tap.
        assertEquals("07:30", all().firstNotNullOf { it.config.getOrNull(PickedTimeKey) })
    }

    /**
     * Advances the shadow clock by two seconds and runs the delayed main-looper tasks that fall
     * due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Rebuilt from the live tree on every call, so reads made after idle see the new composition.
     */
    private fun all(): List<SemanticsNode> {
        return nodes((composeRoot(current!!.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private var current: ComponentActivity? = null

    /**
     * The same root search as in the other Compose tests: it checks the view itself first, then
     * each child, skipping failing branches.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
