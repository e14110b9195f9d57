/*
 * Renders the body of an exposed dropdown menu box for picking a simulator scenario. It reads and
 * writes two MutableState holders that the caller owns: the selected scenario and the menu's open
 * flag. Because both states live outside this class, the surrounding box and any other readers see
 * each change and recompose.
 */
package band.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text

// Read-only anchor field showing the selected scenario, plus the menu listing all scenarios.
class ExposedDropdownContent(
    private val scenarios: List<SimulatorScenario>,
    private val scenarioState: MutableState<SimulatorScenario?>,
    private val expandedState: MutableState<Boolean>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(exposedDropdownMenuBoxScope: ExposedDropdownMenuBoxScope) {
        // with brings the box scope's extensions, menuAnchor and ExposedDropdownMenu, into reach,
        // since they exist only inside ExposedDropdownMenuBoxScope.
        with(exposedDropdownMenuBoxScope) {
            val scenario by scenarioState
            // A null selection shows as an empty field, and the no-op onValueChange plus readOnly
            // keep typing from changing the text.
            TextField(
                value = scenario?.name.orEmpty(),
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) },
                modifier = Modifier
                    .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth()
            )
            // Delegating to expandedState means that setting expanded to false on dismiss writes
            // straight to the caller's state.
            var expanded by expandedState
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                content = {
                    // One item per scenario: picking it stores the scenario and closes the menu.
                    for (item in scenarios) {
                        DropdownMenuItem(text = { Text(item.name) }, onClick = { scenarioState.value = item; expandedState.value = false })
                    }
                }
            )
        }
    }
}
