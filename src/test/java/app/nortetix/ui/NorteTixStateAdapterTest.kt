/*
 * Draws NorteTixStateAdapter's content for a hand-built loaded view state inside a Robolectric
 * ComponentActivity. It checks that the program name and the complete-program label reach the
 * semantics tree. The paused choreographer is stepped by looper time, so a bounded number of
 * frames lay the panel out. The compose root is then found by walking the view hierarchy, and its
 * unmerged semantics nodes are flattened to their texts.
 */
package app.nortetix.ui

import actions.ActionFlow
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
import app.domain.model.TimeProvider
import app.program.model.VelreRixEntry
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The personal-program debug panel draws the loaded program and the force-complete controls. */
// Runs in a test JVM of its own (build/device-tests.sh): its panel's list is laid out in the composition's frames.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class NorteTixStateAdapterTest {

    @Test
    fun aLoadedProgramIsShownWithTheForceCompleteControls() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val adapter = NorteTixStateAdapter(NorteTixDebugViewStateMapper(ActionDispatcher(), unusedTimeProvider))
        // Both callbacks do nothing and the day list is empty; the test checks only what is drawn.
        val viewState = NorteTixDebugViewState(
            title = "Personal program",
            programEntry = VelreRixEntry("key", "rev", "My program", "", "", "", emptyList(), DifficultyLevel.EASY),
            defaultCompleteWorkoutsCount = 3,
            forceCompleteAction = ActionFlow(action = { _: Int -> }),
            backClicked = ActionFlow(action = {}),
        )
        // The panel's loading indicator animates without end, so frames come only as time passes.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.setContent { adapter.content(viewState) }
        // Advancing the looper clock by 200 ms at a 16 ms frame delay runs about a dozen frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // The Text property holds a list of annotated strings, and joinToString makes one plain
        // string per node; nodes without text drop out.
        val texts = nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The message lists every text found, so a failure shows what was drawn instead.
        assertTrue(texts.toString(), "My program" in texts && "COMPLETE PROGRAM" in texts)
    }

    /**
     * Each call on this proxy returns null, so any method with a primitive return type would throw
     * NullPointerException when the result is unboxed.
     */
    private val unusedTimeProvider = Proxy.newProxyInstance(TimeProvider::class.java.classLoader, arrayOf(TimeProvider::class.java)) { _, _, _ -> null } as TimeProvider

    /**
     * Depth-first search that returns the first view implementing RootForTest, or null when none
     * does.
     */
    private fun composeRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node itself, then each child's subtree in turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
