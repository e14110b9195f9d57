/*
 * Adapts a nullable StepsStatsState into a column-scoped composable that shows it as a full-width
 * GoalHighlight.
 */
package steps.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.GoalHighlight
import com.jalvivo.obvibex.bracelets.screen.dashboard.components.goalhighlight.GoalHighlightState

class GoalHighlightRowGroup(
    private val state: StepsStatsState?,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // The cast requires state to be a non-null GoalHighlightState; any other value throws
        // ClassCastException during composition.
        GoalHighlight(
            state as GoalHighlightState,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
