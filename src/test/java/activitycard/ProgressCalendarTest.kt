/*
 * Drives ProgressCalendar under Robolectric without a Compose test rule. It sets the content on a
 * plain ComponentActivity, idles the main looper so the frame composes, then finds day cells in
 * the semantics tree and invokes their click actions directly. Installing and restoring
 * MainLooperRecomposer brackets each test, so every test starts and ends with the same recomposer
 * setup.
 */
package activitycard

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import actions.ActionFlow
import app.tortatia.progress.GroupChallengeProgress
import app.tortatia.progress.GroupChallengeProgressProps
import org.junit.Assert.assertEquals
import app.injection.MainLooperRecomposer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The group challenge progress screen's calendar as ProgressContent joins it: the first commit's day row
 * (ReadCardsBoxContent); a tap on a past day selects it, a tap on a day still to come runs the future-day action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ProgressCalendarTest {

    @Before
    fun composeOnTheMainLooper() = MainLooperRecomposer.install()

    @After
    fun restoreRecomposer() = MainLooperRecomposer.restore()

    @Test
    fun aPastDaySelectsAndAFutureDayRunsTheFutureDayAction() {
        val futureDays = mutableListOf<Int>()
        // Days 1 to 3 are marked done (it < 4) and currentDay is 4, so day 2 is past and day 6 is
        // still to come; the future-day action records each day it receives.
        val props = GroupChallengeProgressProps(
            progress = ArrayList((1..10).map { GroupChallengeProgress(it, it < 4, false) }),
            currentDay = 4,
            totalDays = 10,
            onProgressClicked = ActionFlow {},
            onFutureDaySelected = ActionFlow { day: Int -> futureDays += day },
        )
        // The selection is held here and the callback writes it back, so the assertions read what
        // the calendar chose.
        val selected = mutableIntStateOf(4)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProgressCalendar(props, selected.intValue, { selected.intValue = it }) }
        // Advancing the main looper's clock by a second lets pending frames and recompositions run
        // before the first lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        fun tap(day: Int) {
            // The semantics tree is read again on every tap, since the previous tap may have
            // recomposed the cells.
            val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            // A cell is matched by a text equal to the day number; first throws if no drawn node
            // has that text.
            val cell = drawn.first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "$day" } == true }
            // The text node itself may not be clickable, so the walk climbs its parents to the
            // nearest node that carries an OnClick action.
            val clickable = generateSequence(cell) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            clickable.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tap(2)
        assertEquals(2, selected.intValue)
        // After day 6 is tapped the selection is still 2, so a future day does not select, and its
        // number lands in futureDays.
        tap(6)
        assertEquals(2, selected.intValue)
        assertEquals(listOf(6), futureDays)
    }

    /**
     * Searches the views depth first for the first RootForTest; branches without one throw inside
     * runCatching and are skipped, and firstNotNullOf throws if none is found.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the tree in preorder, each node ahead of its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
