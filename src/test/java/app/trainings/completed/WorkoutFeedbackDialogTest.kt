/*
 * Shows the workout feedback dialog in a Robolectric activity and clicks its positive button
 * through Compose semantics. The test finds the button by its test tag in the unmerged semantics
 * tree and calls its OnClick action directly. After idling, the only test tag left that ends in
 * "_button_test_tag" must be the positive one. composeRoot and the two nodes overloads locate the
 * Compose root and flatten its tree.
 */
package app.trainings.completed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The workout feedback dialog drawn in an activity: the chosen button stays and the other one goes. */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose click and the hiding animation run in the composition's frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class WorkoutFeedbackDialogTest {

    @Test
    fun aTappedPositiveButtonStaysAndTheNegativeOneIsHidden() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The dialog's callback is an empty lambda, so only what the dialog draws is checked.
        activity.setContent { feedbackDialog { } }
        idle()

        val positive = "workout_feedback_positive_button_test_tag"
        // config[OnClick] throws if the tagged node has no click action, and !! throws if that
        // action's lambda is null.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == positive }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The second idle lets the click's effects and the hiding run before the tree is read
        // again.
        idle()

        // Nodes without a tag are dropped; the suffix filter keeps only button tags, so a positive
        // button that was not hidden would make the list longer.
        val buttons = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
            .filter { it.endsWith("_button_test_tag") }
        assertEquals(listOf(positive), buttons)
    }

    /**
     * The clock of the paused main looper is advanced by two seconds, and tasks that fall due in
     * that span are run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * A RootForTest view is returned; any other view is cast to ViewGroup and its children are
     * searched in order, and failures in a branch become null through runCatching; if nothing is
     * found, firstNotNullOf throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Goes from a window view to its Compose root and then to the flattened unmerged semantics
     * tree.
     */
    private fun nodes(view: View): List<SemanticsNode> = nodes((composeRoot(view) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

    /**
     * The list holds a node first, then its descendants, child by child in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
