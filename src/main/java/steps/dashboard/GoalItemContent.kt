/*
 * Lazy list item body that shows the goal card of an Available state at full width, with 20 dp
 * side and 32 dp top padding. Its click goes to a GoalClickAction built over the shared dataSource
 * state, so clicks can change that state for other readers.
 */
package steps.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

class GoalItemContent(
    private val state: StepsDashboardState.Available,
    private val dataSource: MutableState<DataSource>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if (p2.B(p3 and 1, (p3 and 0x11) != 16)) {
            GoalCard(
                state = state.goalCardState,
                onClick = remember { GoalClickAction(dataSource) },
                modifier = Modifier
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp)
                    .fillMaxWidth()
            )
        } else {
            p2.skipToGroupEnd()
        }
    }

}
