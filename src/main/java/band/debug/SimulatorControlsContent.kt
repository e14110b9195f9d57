/*
 * Renders the simulator controls: a scenario dropdown, an Enable button that hands the picked
 * scenario to onEnableClick, and a Disable button that calls onDisableClick. The dropdown's open
 * flag and the current pick are remembered local states, and both are passed into the dropdown
 * content.
 */
package band.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import buttons.SecondaryButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimulatorControlsContent(
    onEnableClick: (SimulatorScenario) -> Unit,
    onDisableClick: () -> Unit,
    scenarios: List<SimulatorScenario>,
)
{
    // The menu starts closed, and onExpandedChange keeps this flag in step with the menu box.
    val expanded = remember { mutableStateOf(false) }
    // A null value means nothing has been picked yet, and remember keeps the choice across
    // recompositions.
    val selectedScenario = remember { mutableStateOf<SimulatorScenario?>(null) }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = { expanded.value = it },
        ) {
            // ExposedDropdownContent returns a function that is applied to the menu box scope,
            // with the scenarios and both states.
            ExposedDropdownContent(scenarios, selectedScenario, expanded)(this)
        }
        Spacer(Modifier.height(16.dp))
        // Enabled only once a scenario has been picked from the dropdown
        PrimaryButton(
            text = "Enable simulator",
            enabled = selectedScenario.value != null,
            onClick = { selectedScenario.value?.let(onEnableClick) },
        )
        Spacer(Modifier.height(16.dp))
        // Clearing the selection after onDisableClick turns Enable off again until a new scenario
        // is picked.
        SecondaryButton(
            text = "Disable simulator",
            onClick = {
                onDisableClick()
                selectedScenario.value = null
            },
        )
    }
}
