/*
 * Composes the progress screen in a Robolectric activity at a fixed screen size and lets the main
 * looper settle. It then finds the Compose root view below the decor view and collects the test
 * tags of its whole unmerged semantics tree. The test passes when all five expected tags are
 * present, whatever other tags exist.
 */
package app.myprogress

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import actions.ActionFlow
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressData
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressScreen
import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MyProgressViewState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import java.time.Duration
import java.time.LocalDate
import measurement2.Measurement
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The progress screen (top bar, constraint layout content, nested measurements layout) drawn from a Content state
 * with measurements: the discipline and goal cards, the avatar and the measurement cards with the update button show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class MyProgressScreenDrawTest {

    @Test
    fun contentWithMeasurementsDrawsCardsAndUpdateButton() {
        // The second value passed below is this measurement with its weight set to -2.0.
        val m = Measurement(78.0, 98.0, 107.0, 88.5, LocalDate.of(2026, 12, 1))
        val content = MyProgressViewState.Content(
            MyProgressData.Loaded(m, m.copy(weight = -2.0), "Dec 1, 2026", MainGoal.LOSE_WEIGHT), 50, 40, Gender.MALE,
            78.0, 80.0, 70.0, MeasurementSystem.METRIC, ActionFlow {}, ActionFlow {},
        )
        // setup() takes the activity through its start-up lifecycle, so setContent has a created
        // activity to attach to.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MyProgressScreen(content, onEdit = {}) }
        // Runs queued main-looper work for up to one second of fake time, so composition and
        // layout are done before semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Starts the search from the decor view, since the Compose root sits somewhere below it.
        val root = composeRoot(activity.window.decorView) as RootForTest
        // Uses the unmerged tree, so tags on nodes merged into a parent still count.
        val tags = nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        assertTrue(tags.toString(), tags.containsAll(listOf("DisciplineTestTag", "GoalTestTag", "HumanImageTestTag", "MeasurementsDateTestTag", "UpdateMeasurementsTestTag")))
    }

    /**
     * Depth-first search for the first view that is a RootForTest. Leaves that are neither a root
     * nor a group give null and are skipped. A subtree with no root makes firstNotNullOf throw,
     * which runCatching turns into null so the search moves on. Only at the top level does a
     * missing root throw.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
