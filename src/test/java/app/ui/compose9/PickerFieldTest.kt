/*
 * Renders a PickerRow with no secondary items and checks its visible text. The test collects the
 * Text of every node in the unmerged semantics tree, node before children, and expects exactly
 * "Height" and then "170". composeRoot finds the Compose root view and nodes flattens its tree.
 */
package app.ui.compose9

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
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker row's value text: the selected value, then the secondary value when there is one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerFieldTest {

    @Test
    fun rowWithoutSecondaryValueShowsOnlyTheSelectedValue() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PickerRow(
                title = "Height",
                isSelected = false,
                selectedValue = "170",
                onValueSelected = {},
                onSelectClick = {},
                values = listOf("170"),
                secondaryItems = emptyList(),
            )
        }
        // Advancing the paused main looper lets composition and layout run before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = composeRoot(activity.window.decorView) as RootForTest
        // A node whose Text has several pieces becomes one string joined with ", "; nodes without
        // Text are dropped.
        val texts = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // An exact two-item list means that no other node, a secondary value included, carries
        // text.
        assertEquals(listOf("Height", "170"), texts)
    }

    /**
     * A RootForTest view is returned; any other view is cast to ViewGroup and its children are
     * searched in order, and failed branches become null through runCatching; if nothing is found,
     * firstNotNullOf throws.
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
