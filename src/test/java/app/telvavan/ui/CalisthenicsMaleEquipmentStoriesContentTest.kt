/*
 * Renders one story from ProgramStoriesStates in a Robolectric ComponentActivity and checks two
 * tagged texts in Compose's unmerged semantics tree. composeRoot searches the window's view tree
 * for the view that implements RootForTest. nodes flattens that root's semantics tree, node before
 * children, and a local textOf finds a tagged node and reads its text. The expected title comes
 * from a string resource through the states' context, and the expected button text comes from the
 * view state itself.
 */
package app.telvavan.ui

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
import app.createflow.ProgramStoriesStates
import com.jalvivo.obvibex.reduxcore.stories.Stories
import com.jalvivo.workoutme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The calisthenics male (equipment) stories drawn over the stories view model's state: the page body, and the buttons
 * bar (the compiled-form StoriesCalorieContent) with the state's primary button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class CalisthenicsMaleEquipmentStoriesContentTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets fresh states.
     */
    private val states = ProgramStoriesStates()

    @Test
    fun theEquipmentPageShowsItsTitleAndThePrimaryButton() {
        // Index 2 of the CALISTHENICS_MALE_EQUIPMENT stories must be a
        // CalisthenicsMaleEquipmentStoriesViewState, or the cast throws ClassCastException.
        val state = states.storyAt(Stories.CALISTHENICS_MALE_EQUIPMENT, 2) as CalisthenicsMaleEquipmentStoriesViewState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProgramWorkoutsContent(state) }
        // The main looper is paused under Robolectric; advancing it one second lets composition
        // and layout run before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The unmerged tree keeps child nodes separate, so a tagged node's text may sit on the
        // node itself or on one of its children.
        val drawn = nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // first throws if no node carries the tag, and firstNotNullOf throws if neither the node
        // nor its direct children has Text; a Text value with several pieces is joined with no
        // separator.
        fun textOf(tag: String) = drawn.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            .let { node -> (listOf(node) + node.children).firstNotNullOf { it.config.getOrNull(SemanticsProperties.Text) } }
            .joinToString("") { it.text }

        assertEquals(states.context.getString(R.string.welcome_stories_calisthenics_equipment_title), textOf("storiesWelcomeTitleTestTag"))
        assertEquals(state.primaryButton.text, textOf("storiesPrimaryButtonTestTag"))
    }

    /**
     * Depth first: a RootForTest view is returned as is; any other view is cast to ViewGroup, and
     * runCatching turns a failed branch into null so the next child is tried; if no child yields a
     * root, firstNotNullOf throws.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * The list holds a node first, then its descendants, child by child in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
