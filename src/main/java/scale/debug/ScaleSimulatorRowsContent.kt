/*
 * Lays out a scenario picker above enable and disable buttons for a simulator. The picked scenario
 * lives only in local remembered state shared with the dropdown, and it is handed to
 * onEnableSimulator when the user enables.
 */
package scale.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.workoutme.R
import uikit.button.PrimaryButton
import uikit.button.SecondaryButton
import androidx.compose.ui.res.stringResource

@Composable
fun ScaleSimulatorRowsContent(
    onEnableSimulator: (SimulatorScenario) -> Unit,
    onDisableSimulator: () -> Unit,
    scenarios: List<SimulatorScenario>,
) {
    // Both states survive recomposition but are lost when this leaves composition; the dropdown
    // reads and writes them directly.
    val expanded = remember { mutableStateOf(false) }
    val selectedScenario = remember { mutableStateOf<SimulatorScenario?>(null) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SimulatorScenarioDropdown(
            selectedScenario = selectedScenario,
            expanded = expanded,
            scenarios = scenarios,
        )

        // Disabled until a scenario is picked; the let also skips the callback if the pick is null
        // at click time.
        PrimaryButton(
            text = stringResource(R.string.scale_debug_enable_simulator),
            enabled = selectedScenario.value != null,
            onClick = {
                selectedScenario.value?.let(onEnableSimulator)
            },
        )

        // Disabling also clears the pick, which turns the enable button off again.
        SecondaryButton(
            text = stringResource(R.string.scale_debug_disable_simulator),
            onClick = {
                onDisableSimulator.invoke()
                selectedScenario.value = null
            },
        )
    }
}
