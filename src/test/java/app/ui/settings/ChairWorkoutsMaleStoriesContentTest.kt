/*
 * Composes the chair workouts stories screen for a chosen page in a Robolectric activity and reads
 * back the test tags of its app bar buttons from the Compose semantics tree. composeRoot searches
 * the activity's view hierarchy depth first for the view that implements RootForTest. nodes
 * flattens that root's unmerged semantics tree in pre-order, so the tags come out in composition
 * order. The test compares these lists for the first page and the third page.
 */
package app.ui.settings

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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The chair workouts stories' top bar (the compiled-form SettingsCloseButtonContent) over the stories view model's
 * state: close on every page, back only where the state has a back action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ChairWorkoutsMaleStoriesContentTest {

    /**
     * Built once per test instance; each barButtonsOn call reads one page from it.
     */
    private val states = ProgramStoriesStates()

    /**
     * Each call builds a new activity, so pages never share a composition. Only tags starting with
     * "appBar" are kept, which drops every other tagged node.
     */
    private fun barButtonsOn(page: Int): List<String> {
        // The cast fails if the page's state is of any other type.
        val state = states.storyAt(Stories.CHAIR_WORKOUTS_MALE, page) as ChairWorkoutsMaleStoriesViewState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChairWorkoutsMaleStoriesWorkoutsContent(state) }
        // Idling the looper for a second runs the delayed main-thread work due in that window
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return nodes((composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
            .filter { it.startsWith("appBar") }
    }

    @Test
    fun theFirstPageHasCloseOnlyAndLaterPagesAlsoBack() {
        assertEquals(listOf("appBarActionButton"), barButtonsOn(0))
        // The navigation button comes before the action button because the pre-order walk reaches
        // it first.
        assertEquals(listOf("appBarNavigationButton", "appBarActionButton"), barButtonsOn(2))
    }

    /**
     * Returns the view itself if it is a RootForTest, otherwise the first child that yields one.
     * Children that are neither a root nor a ViewGroup are skipped, and a failing branch becomes
     * null through runCatching. firstNotNullOf throws NoSuchElementException when no child yields
     * a root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order: each node comes before its children, and siblings keep their order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
