/*
 * Drives the preview screen in Compose under Robolectric, with its details replaced by an error
 * state, then clicks the reload button through the semantics tree. The view state comes from the
 * factory chain for diet-7 as a suggested plan. Its own loadPreviewDetails becomes the error's
 * reload action. Dispatched actions are recorded from the component's dispatcher and filtered to
 * LoadPreviewDetails. The test can then count the load sent on first show and the one the click
 * sends.
 */
package mealplan.preview

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import actions.ActionFlow
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.coroutines.DispatcherSet
import app.injection.recordActions
import app.injection.testAppComponent
import app.mealplan3.PreviewAction
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The preview's failed load, drawn by the first commit's DetailsStateContent: its reload loads the plan again. */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class)
class MealPlanPreviewErrorReloadTest {

    @Test
    fun theErrorsReloadLoadsThePlanAgain() {
        // A new DispatcherSet is assigned before the component or any view state is built.
        DispatcherSet.instance = DispatcherSet()
        val component = testAppComponent()
        // Recording starts before the screen is composed, so the first-show load is captured too.
        val sent = recordActions(component.actionDispatcherProvider.get())
        // createViewState takes the diet id and false, which yields isCurrentMealPlan = false in
        // the loads below; value reads the state once, without following later changes.
        val viewState = MealPlanPreviewViewStateFactoryImpl.createFactoryProvider(
            MealPlanPreviewFactory(component.reusableScope, MealPlanPreviewViewModelFactory(component.actionDispatcherProvider))
        ).get().createViewState("diet-7", false).viewState.value
        // copy keeps every other field and swaps only the details for an Error. That Error's first
        // action does nothing, and its last action is the state's own loadPreviewDetails.
        val failed = viewState.copy(
            previewDetailsViewState = PreviewDetailsViewState.Error(ErrorType.NETWORK, ActionFlow {}, viewState.loadPreviewDetails),
        )
        // setup() drives the activity through its start-up lifecycle before the content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MealPlanPreviewScreen(failed, enabled = true) }
        // Idling the main looper lets composition and the work it posts finish before loads are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call filters the recording as it stands at that moment.
        val loads = { sent.filterIsInstance<PreviewAction.LoadPreviewDetails>() }
        assertEquals(1, loads().size) // the screen's first show

        // The decor view's descendants are searched for the Compose root; the unmerged tree keeps
        // the tagged button as a node of its own.
        val root = (composeRoot(activity.window.decorView) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // first throws NoSuchElementException if no node has the ButtonReload tag. The OnClick
        // action is invoked directly rather than through a touch event.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "ButtonReload" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling again lets the click's load be dispatched before the recording is read.
        shadowOf(Looper.getMainLooper()).idle()

        // drop(1).single() needs exactly one load after the first. That load must carry
        // isAfterPurchase = true, isCurrentMealPlan = false and the same diet id.
        assertEquals(
            PreviewAction.LoadPreviewDetails(isCurrentMealPlan = false, isAfterPurchase = true, dietId = "diet-7"),
            loads().drop(1).single(),
        )
    }

    /**
     * Depth-first search for the first view implementing RootForTest. Children that are neither a
     * root nor a ViewGroup are skipped. runCatching turns a branch with no root into null, so the
     * search moves on to the next child. At the top, no root at all throws, as does a starting
     * view that is not a ViewGroup.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order flattening: the node itself, then each child's subtree in order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
