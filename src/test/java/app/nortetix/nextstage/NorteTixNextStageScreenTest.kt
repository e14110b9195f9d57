/*
 * Renders the next-stage FeedbackScreen in a plain ComponentActivity from a Loaded state with one
 * intensity option, finds the continue button in the Compose semantics tree and invokes its click.
 * Every ActionFlow in the state appends a label to one shared list, so the final list shows which
 * callbacks ran and in what order. The main looper is idled after setContent and after the click,
 * so composition and the click's launched work finish before the check.
 */
package app.nortetix.nextstage

import actions.ActionFlow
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
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.workoutme.R.drawable
import com.jalvivo.workoutme.R.string
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The next-stage screen's continue button confirms the chosen intensity. */
// Runs in a test JVM of its own (build/device-tests.sh): its Compose click launches in the composition's scope.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class NorteTixNextStageScreenTest {

    @Test
    fun continueSendsTheChosenIntensityAndNoBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sent = mutableListOf<String>()
        // The only option, MEDIUM, is also preselected, so continue should report MEDIUM. Back and
        // close log their own labels, so a stray call would show up in the list.
        val state = NextStageViewState.Loaded(
            title = "Stage 2",
            buttonTitle = "Start stage 2",
            subtitleRes = string.personal_program_stage_higher_intensity_hint,
            subtitleHighlightRes = string.personal_program_stage_medium_intensity_highlight,
            intensityOptions = listOf(
                NextStageIntensityItem(DifficultyLevel.MEDIUM, drawable.ic_timer, string.personal_program_stage_medium_intensity,
                    string.program_info_intensity_medium_description_minutes, "20")
            ),
            preselectedIntensity = DifficultyLevel.MEDIUM,
            optionSelected = ActionFlow(action = { level: DifficultyLevel -> sent += "selected $level" }),
            backClicked = ActionFlow(action = { sent += "back" }),
            closeClicked = ActionFlow(action = { sent += "close" }),
        )
        activity.setContent { FeedbackScreen(state) }
        shadowOf(Looper.getMainLooper()).idle()

        // The button is matched against the localized string, so the search follows the app's
        // resources.
        val continueText = activity.getString(string.button_continue)
        // Takes the first clickable node whose own subtree has a text joining to the continue
        // label. The unmerged tree is searched, so the label stays on its own child node rather
        // than being merged into the button.
        val button = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == continueText }
        }
        // Invokes the semantics click directly, without touch dispatch; the `!!` fails the test if
        // OnClick carries no action.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's work is launched in the composition's scope, so the looper must be idled
        // before sent is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("selected MEDIUM"), sent)
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root. It returns
     * null when there is none.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order flattening of a semantics subtree: the node itself, then each child's subtree in
     * order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
