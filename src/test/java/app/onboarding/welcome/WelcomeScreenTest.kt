/*
 * Renders the welcome screen's Compose content in a Robolectric activity and taps its guest button
 * with real touch events. The view state comes from MapToViewStateLambda over WelcomeDependencies
 * that hold the dispatcher, and recordActions captures what that dispatcher sends. composeRoot
 * walks from the decor view down to the Compose root. nodes flattens that root's unmerged
 * semantics tree so the button can be found by its test tag and tapped at its center. The main
 * looper is idled after setContent, between down and up, and until two actions have arrived.
 */
package app.onboarding.welcome

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.factory.GlobalState
import app.di.source.ClockImpl
import app.injection.recordActions
import app.norralin.MapToViewStateLambda
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.WelcomeScreenButtonType
import com.jalvivo.workoutme.DeviceTestRunner
import credentials.CredentialResult
import debugpanel3.NullableTimestamp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The welcome screen drawn over the welcome mapper's state: a tap on "Continue as guest" first reports the button
 * tap (the screen's withClickAction), then the button's own action moves the onboarding to its welcome phase.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class WelcomeScreenTest {

    @Test
    fun tappingContinueAsGuestReportsTheTapThenStartsTheOnboarding() {
        val dispatcher = ActionDispatcher()
        val sent = recordActions(dispatcher)
        val state = MapToViewStateLambda(1, WelcomeDependencies(dispatcher, ClockImpl(NullableTimestamp())))(GlobalState()) as WelcomeViewState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WelcomeContent(state, mutableStateOf<CredentialResult?>(null), false, null) }
        // Runs the work queued on the main looper so the content is composed and laid out before
        // its semantics and bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = composeRoot(activity.window.decorView)
        // The unmerged tree is searched, so the tagged node is found even if a parent merges its
        // children's semantics. first throws if no node carries the tag.
        val button = nodes((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "WelcomeContinueAsGuestButtonTestTag" }.boundsInRoot
        val x = button.center.x
        val y = button.center.y
        val time = SystemClock.uptimeMillis()
        // Down and up share one down time and the same point in root coordinates. With the 50 ms
        // idled between them, the pair is delivered as a tap at the button's center.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idles in up to 50 rounds of 100 ms, but only while fewer than two actions are recorded.
        // Once both have arrived, the remaining rounds do nothing.
        repeat(50) { if (sent.size < 2) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // The list is compared in order, so the tap report must come before the phase move.
        assertEquals(
            listOf(
                OnboardingAction.DisabledButtonTap(WelcomeScreenButtonType.ContinueAsGuest),
                OnboardingAction.MoveToNextPhase(OnboardingPhase.Welcome),
            ),
            sent.toList(),
        )
    }

    /**
     * Returns the view itself if it is the Compose root; otherwise it searches the children depth
     * first. Children that are neither the root nor a ViewGroup give null, and a branch that
     * throws is caught by runCatching and skipped. firstNotNullOf throws if no child leads to a
     * root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the tree in pre-order, the node itself before its children, so the root comes first
     * in the list.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
