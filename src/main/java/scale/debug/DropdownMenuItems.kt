package scale.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.scope.v1_2

class DropdownMenuItems(
    private val items: List<SimulatorScenario>,
    private val selectAction: v1_2<SimulatorScenario>,
    private val dismissAction: v1_2<Unit>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        items.forEach {
            // The handler is remembered per scenario, so it survives recomposition and is rebuilt
            // only when that item changes.
            val onClick = remember(it) {
                DropdownItemClick(
                    item = it,
                    selectAction = selectAction,
                    dismissAction = dismissAction
                )
            }
            DropdownMenuItem(
                text = { DropdownItemContent(it) },
                onClick = onClick
            )
        }
    }
}
