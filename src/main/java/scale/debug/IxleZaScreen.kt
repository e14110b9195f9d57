/*
 * Builds a debug screen from an IxleZaViewState with a scale settings group, an activation-source
 * dropdown and two lists of simulator scenarios. The screen only reads the state. Each user action
 * starts a coroutine on a composition-bound scope, and that coroutine either sends one of the view
 * state's event fields through AiSummaryEventSender or runs weightRecordsClicked.action(). All
 * sections are placed in one item of DebugScreenLayout. The only local UI state is the dropdown's
 * expanded flag.
 */
package scale.debug

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.workoutme.R
import app.ui.components2.TableRowGroup
import events.AiSummaryEventSender
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.ui.compose4.DebugPanelTemplate as DebugScreenLayout
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun IxleZaScreen(viewState: IxleZaViewState) {
    // The scope is tied to this composition, so coroutines launched from it are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    DebugScreenLayout(viewState = viewState) {
        item {
            ScaleSettings(viewState)
            // The field shows viewState.activationSource. Picking a source only sends the event,
            // so the shown value changes only when a new view state arrives.
            ActivationSourceSection(viewState.activationSource) { source ->
                scope.launch {
                    AiSummaryEventSender.send(viewState.scaleActivationSourceSelected, source)
                }
            }
            SimulatorScenariosSections(viewState)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ActivationSourceSection(
    source: ScaleActivationSource,
    onSourceSelected: (ScaleActivationSource) -> Unit
) {
    TableRowGroup(
        modifier = Modifier.padding(top = 32.dp),
        title = stringResource(R.string.scale_debug_activation_source)
    ) {
        // This flag is remembered, so it survives recomposition. It is set by the anchor's toggle
        // and cleared on dismiss or on an item click.
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = it },
            modifier = Modifier.padding(16.dp)
        ) {
            // The field is read-only with a no-op change handler, so its text always mirrors the
            // source. menuAnchor positions the menu under it and lets a tap on it toggle
            // expansion.
            OutlinedTextField(
                value = stringResource(activationSourceTitle(source)),
                onValueChange = {},
                readOnly = true,
                modifier = Modifier.menuAnchor()
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Every enum constant is listed in declaration order. Picking the source already
                // shown still calls onSourceSelected. The menu is closed before the callback runs.
                ScaleActivationSource.values().forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(activationSourceTitle(item))) },
                        onClick = {
                            expanded = false
                            onSourceSelected(item)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun ScaleSettings(viewState: IxleZaViewState) {
    val scope = rememberCoroutineScope()

    // Without a scale, only a centred message is shown and the weight records button is hidden.
    // wrapContentWidth inside fillMaxWidth is what centres the text.
    if (!viewState.isScaleAvailable) {
        Text(
            text = stringResource(R.string.scale_debug_no_assigned_device),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body
        )
    } else {
        TableRowGroup(
            modifier = Modifier.padding(top = 8.dp),
            title = stringResource(R.string.scale_debug_setting)
        ) {
            // Each click launches its own coroutine to run action(), so the click handler returns
            // at once.
            TextButton(onClick = { scope.launch { viewState.weightRecordsClicked.action() } }) {
                Text(text = stringResource(R.string.scale_debug_weight_records_title))
            }
        }
    }
}

@Composable
private fun SimulatorScenariosSection(
    title: String,
    scenarios: List<SimulatorScenario>,
    onScenarioClick: (SimulatorScenario) -> Unit,
    onStopClick: () -> Unit
) {
    TableRowGroup(
        modifier = Modifier.padding(top = 32.dp),
        title = title
    ) {
        // Each scenario is labelled by its toString(). Because clickable comes before padding, the
        // padded area also takes clicks. An empty list leaves only the stop button.
        scenarios.forEach { scenario ->
            Text(
                text = scenario.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onScenarioClick(scenario) }
                    .padding(16.dp)
            )
        }
        IconButton(onClick = onStopClick) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

@Composable
private fun SimulatorScenariosSections(viewState: IxleZaViewState) {
    val scope = rememberCoroutineScope()

    Column {
        // The scale section uses a remembered ScenarioSelectHandler, which is rebuilt only when
        // scope or viewState changes. It sends the same simulatorScenarioSelected event as the
        // hardware section's lambda, so the two sections differ only in their list and their stop
        // event.
        SimulatorScenariosSection(
            title = stringResource(R.string.scale_debug_scale_simulator_scenarios),
            scenarios = viewState.simulatorScaleScenarios,
            onScenarioClick = remember(scope, viewState) { ScenarioSelectHandler(viewState, scope) },
            onStopClick = {
                scope.launch { AiSummaryEventSender.send(viewState.simulatorScaleDisabled) }
            }
        )
        SimulatorScenariosSection(
            title = stringResource(R.string.scale_debug_hardware_simulator_scenarios),
            scenarios = viewState.simulatorHardwareScenarios,
            onScenarioClick = { scenario ->
                scope.launch { AiSummaryEventSender.send(viewState.simulatorScenarioSelected, scenario) }
            },
            onStopClick = {
                scope.launch { AiSummaryEventSender.send(viewState.simulatorHardwareDisabled) }
            }
        )
    }
}

// Maps each activation source to the string resource shown for it.
private fun activationSourceTitle(source: ScaleActivationSource): Int = when (source) {
    // The when has no else, so adding a constant to ScaleActivationSource stops this from
    // compiling until it gets a string.
    ScaleActivationSource.MORE -> R.string.scale_debug_activation_source_more
    ScaleActivationSource.QR -> R.string.scale_debug_activation_source_qr
    ScaleActivationSource.WEB_PREVIEW -> R.string.scale_debug_activation_source_web
}
