/*
 * Renders the physical-limitations consent screen in a Robolectric ComponentActivity and drives it
 * with raw touch events aimed through Compose semantics. The view state comes from
 * ConsentStateFunction over an in-progress onboarding with DIABETES_TYPE_1, wired to a dispatcher
 * that recordActions watches. The helpers walk the view tree to the Compose root, gather every
 * unmerged semantics node with a given test tag, and tap a node's center with a down/up pair. The
 * main looper is advanced after each step so composition and click handling can run.
 */
package onboarding.eltalio.consent

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.factory.GlobalState
import app.injection.recordActions
import app.module.LimitationBasedConsentCalculator
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.EltaLioList
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.common.sources.EltaLioConsentSource
import com.jalvivo.obvibex.domainuser.models.EltaLio
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The physical-limitations consent screen over the mapper's state (diabetes in the onboarding): the agree button
 * shows only once the health-data checkbox is ticked; agreeing then sends the analytics consent first (not ticked)
 * and the health-data consent second (ticked).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class EltaLioConsentsScreenTest {

    @Test
    fun agreeingAfterTickingHealthDataSendsHealthDataOnly() {
        val dispatcher = ActionDispatcher()
        val sent = recordActions(dispatcher)
        // The cast fails if the state function yields any other view state for this input.
        val state = ConsentStateFunction(0, ConsentMapperDependencies(LimitationBasedConsentCalculator(), dispatcher), EltaLioConsentSource.ONBOARDING)
            .invoke(GlobalState(onboardingState = OnboardingState.InProgress(ParametersContainer.Builder.of(EltaLioList(listOf(EltaLio.DIABETES_TYPE_1))))))
            as EltaLioConsentViewState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { EltaLioConsentsScreen(state) }
        // Composition only runs when the main looper runs, so the semantics nodes exist only after
        // this idle.
        idle()
        val root = composeRoot(activity.window.decorView)
        // No agree button is in the tree before any checkbox is ticked.
        assertTrue(tagged(root, "OnboardingNextButtonTestTag").isEmpty())

        // Index 1 is the second tagged checkbox in pre-order. The expected action below has
        // hasPersonalization true for this box.
        tap(root, tagged(root, "consentCheckboxTestTag")[1])
        // single() fails unless ticking produced exactly one next button.
        tap(root, tagged(root, "OnboardingNextButtonTestTag").single())
        // Polls up to 50 times, advancing the main looper 100 ms while no agree action has been
        // recorded. The click gets at most about 5 seconds of simulated time.
        repeat(50) { if (sent.none { it is OnboardingAction.LimitationsConsentAgreeClicked }) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // Only agree actions are compared, so any other actions the screen sends are ignored.
        assertEquals(
            listOf(OnboardingAction.LimitationsConsentAgreeClicked(hasAnalytics = false, hasPersonalization = true)),
            sent.filterIsInstance<OnboardingAction.LimitationsConsentAgreeClicked>(),
        )
    }

    /**
     * Runs every main-looper task that falls due within the next simulated second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Sends ACTION_DOWN and then ACTION_UP to the root view at the node's center in root
     * coordinates, 50 ms apart. The looper is advanced between them so the press is handled before
     * the release.
     */
    private fun tap(root: View, node: SemanticsNode) {
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        idle()
    }

    /**
     * Searches the unmerged tree, so tags on children merged into a clickable parent are still
     * found. The cast requires a root returned by composeRoot.
     */
    private fun tagged(root: View, tag: String): List<SemanticsNode> =
        nodes((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Depth-first search for the first RootForTest. Children that are neither a root nor a
     * ViewGroup are skipped, and a branch whose search throws counts as null. firstNotNullOf
     * therefore throws only when no branch holds a Compose root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Pre-order: the node itself first, then each child's subtree. This fixes the index order used
     * for the checkboxes.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
