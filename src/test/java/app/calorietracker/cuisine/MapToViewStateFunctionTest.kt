/*
 * Builds the cuisine view state from a default GlobalState through MapToViewStateFunction and
 * CuisineTypeViewStateMapper, and records what the dispatcher emits. One test calls save directly;
 * the other renders CuisineTypeScreen in a Robolectric activity, finds a row in the semantics tree
 * by its test tag and calls its click action. composeRoot and nodes locate the Compose root view
 * and flatten its semantics tree.
 */
package app.calorietracker.cuisine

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
import app.chat.factory.GlobalState
import app.injection.MainLooperRecomposer
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import redux.ReduxAction

/**
 * Before the calorie tracker is loaded the screen preselects English, and saving it counts as a new choice; tapping a
 * row only reports the selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapToViewStateFunctionTest {

    @Test
    fun unloadedTrackerPreselectsEnglishAndSavingItIsANewSelection() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        val viewState = MapToViewStateFunction(CuisineTypeViewStateMapper(dispatcher))(GlobalState())
        // Saving the preselected value unchanged is still expected to arrive with
        // newCuisineSelected = true.
        viewState.saveClicked.action(viewState.preSelectedCuisine)

        assertEquals(CuisineType.ENGLISH, viewState.preSelectedCuisine)
        assertEquals(listOf(CalorieTrackerAction.ChangeCuisine(CuisineType.ENGLISH, newCuisineSelected = true)), sent)
    }

    @Test
    fun tappingAnotherCuisineOnlyReportsItAndSavesNothing() {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val viewState = MapToViewStateFunction(CuisineTypeViewStateMapper(dispatcher))(GlobalState())

        // Paired with restore in finally, so the change ends with this test even if the lookup or
        // the click throws.
        MainLooperRecomposer.install()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { CuisineTypeScreen(viewState) }
            // Runs the main looper's pending work so the first composition, and with it the
            // semantics tree, exists before the tree is read.
            shadowOf(Looper.getMainLooper()).idle()
            val root = (composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            // first throws NoSuchElementException if no node carries the tag; the OnClick action
            // is nullable, hence the !!.
            nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "ArabicLocaleOptionTestTag" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            MainLooperRecomposer.restore()
        }

        // A single action: the tap reports the selection and sends no ChangeCuisine.
        assertEquals(listOf(CalorieTrackerAction.CuisineSelected(CuisineType.ARABIC)), sent)
    }

    /**
     * Depth-first search of the view hierarchy for the first view that implements RootForTest;
     * leaf views are skipped, runCatching turns a failed branch into null so the next child is
     * tried, and firstNotNullOf throws if no child yields a root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order list of a semantics node and all its descendants, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
