/*
 * Sets WelcomeBraceletsContent on a Robolectric activity for a logged-in user with FT metrics
 * hidden, and forces one measure and layout of the window. It then walks the unmerged semantics
 * tree to collect test tags. The band image tag must be there and the vital item tag absent.
 */
package bracelets.welcome

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The welcome screen's metric cards follow the view state's shouldShowFTMetrics. */
// Runs in a test JVM of its own (build/device-tests.sh): its PopupHost's launches stay queued, as the looper cannot be idled
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WelcomeBraceletsScreenTest {

    @Test
    fun loggedInUserWithMetricsHiddenSeesNoMetricCards() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // isLoggedIn true with shouldShowFTMetrics false is the case under test; the second state
        // and every callback are inert.
        val state = mutableStateOf(WelcomeBraceletsViewState(isLoggedIn = true, shouldShowFTMetrics = false))
        activity.setContent {
            WelcomeBraceletsContent(
                state, mutableStateOf(null), {}, {}, {}, {}, {},
                onCreateAccountClick = {}, onLoginClick = {}, onSetUpClick = {}, onContinueClick = {},
                onSkipClick = {}, onBackClick = {}, onHelpClick = {}, onCloseClick = {}, onChange = {},
            )
        }
        // A measure pass instead of idling the looper: the screen's PopupHost polls its window position and never settles.
        val decor = activity.window.decorView
        // Exact 320 by 640 specs give the content a fixed size for its one layout pass.
        decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 320, 640)

        // The compose view is found by a depth-first search of the decor view's children.
        val root = composeRoot(activity.window.decorView) as RootForTest
        val tags = nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
        // The tags found serve as the failure message, so a failing run shows what was drawn.
        assertTrue(tags.toString(), "imageMeBand" in tags && "ftVitalItem" !in tags)
    }

    /**
     * A child that is neither RootForTest nor ViewGroup is skipped. A branch that throws, such as
     * a ViewGroup with no compose root below it, becomes null, so the next child is tried.
     * firstNotNullOf throws when no child yields a root.
     */
    private fun composeRoot(view: View): View =
        if (view is RootForTest) view else (0 until (view as ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { child -> if (child is RootForTest || child is ViewGroup) runCatching { composeRoot(child) }.getOrNull() else null }
        }

    /**
     * Flattens the tree parent first and children in order; starting from the unmerged root keeps
     * tags on nodes that merging would fold away.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
