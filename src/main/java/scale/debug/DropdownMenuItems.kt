/*
 * Renders one Material 3 dropdown menu item per simulator scenario, as a composable extension
 * called on a ColumnScope. Every item shares the same select and dismiss states.
 */
package scale.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState

class DropdownMenuItems(
    private val items: List<SimulatorScenario>,
    private val selectAction: MutableState<SimulatorScenario>,
    private val dismissAction: MutableState<Unit>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        items.forEach {
            // Keyed on the scenario, so each item keeps the same DropdownItemClick across
            // recompositions and gets a new one only when the scenario changes.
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
