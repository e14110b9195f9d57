/*
 * Maps an input to a result picked by the kind fixed at construction, so one class can stand in
 * for several unrelated lambdas. Each branch casts the untyped input to the type it expects, and
 * an input of another type throws ClassCastException.
 */
package debugpanel

import androidx.navigation.compose.ComposeNavigator
import app.chat.factory.GlobalState
import androidx.compose.foundation.text.KeyboardActionScope
import io.intercom.android.sdk.survey.ui.questiontype.text.h
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy

public class BranchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Yields true while the debug panel has no selected entry.
            0 -> (input as GlobalState).debugPanelState.selectedEntry == null
            // Scales a fraction; for example, 1.0 becomes 0.3.
            1 -> (input as Float) * 0.3f
            2 -> h(input as KeyboardActionScope)
            else -> {
                val destination = ((input as AnimatedContentTransitionScope<*>).e() as NavBackStackEntry).destination as ComposeNavigator.Destination
                // Walks the destination hierarchy without acting on any of its nodes.
                for (node in destination.hierarchy) {
                }
                // Any kind other than 0, 1 or 2 returns null once the walk ends.
                null
            }
        }
    }
}
