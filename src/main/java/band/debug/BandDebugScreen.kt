/*
 * Shows a band debug panel whose content depends on which kind of holder state it gets: Connected,
 * Disconnected or Unassigned. Each branch stacks padded RowGroup sections: the onboarding flow, a
 * band type picker and three simulator scenario lists. Connected also adds status rows,
 * notification sending, settings actions and the band config. User input is passed to handler
 * objects or lambdas that start coroutines on a scope remembered by the composable. Those
 * coroutines outlive the click but are cancelled when the composable leaves composition.
 */
package band.debug

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import band.debug.BandDebugScreenHolder as BandDebugState
import band.debug.BandDebugScreenHolder.Connected
import band.debug.BandDebugScreenHolder.Disconnected
import band.debug.BandDebugScreenHolder.Unassigned
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.workoutme.R
import app.bracelet.model.BandConfig
import app.theme.ThemeAccessors as LocalTheme
import app.ui.compose4.DebugPanelTemplate
import app.ui.compose6.sendNotificationRows
import app.ui.components2.RowGroup
import kotlinx.coroutines.launch

/**
 * Passes the whole state to the template and, inside the template's item block, picks the content
 * by the state's runtime type, so the three branches share one frame.
 */
@Composable
internal fun BandDebugPanel(
  viewState: BandDebugState,
) {
  DebugPanelTemplate(viewState = viewState) { item {
    when (viewState) {
      is Connected -> ConnectedContent(viewState = viewState)
      is Disconnected -> DisconnectedContent(viewState = viewState)
      is Unassigned -> NoAssignedDevice(viewState)
    }
  } }
}

/**
 * The with block lets the body read the Connected fields directly, such as bandType and
 * briteNoScenarios. Every handler below captures this same state instance.
 */
@Composable
internal fun ConnectedContent(
  modifier: Modifier = Modifier,
  viewState: Connected,
) = with(viewState) {
  // The controller can be null when no software keyboard is available, which is why the tap
  // handler calls hide through a safe call.
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  // A single scope is shared by all handler objects and launch lambdas in this column, so their
  // jobs are cancelled together when this content is removed.
  val scope = rememberCoroutineScope()

  // The key Unit installs the tap detector once, so recomposition does not restart it.
  Column(
    modifier
      .fillMaxSize()
      .pointerInput(Unit) {
        // Tapping anywhere on the screen dismisses the keyboard and clears focus.
        detectTapGestures(
          onTap = {
            keyboardController?.hide()
            focusManager.clearFocus()
          }
        )
      },
  ) {
    StatusSection(bandDebugInfoState = bandDebugInfoState)
    SendNotification(viewState = sendNotificationViewState)
    OnboardingFlow(viewState = onboardingFlowViewState)

    PelviVan(viewState = viewState)

    BandConfigCard(config = bandConfig)

    // The handler is built again on each recomposition with the current state and the shared
    // scope, so it always acts on the state being shown.
    BandTypeSelector(
      type = bandType,
      changeAction = BandTypeSelectAction(screen = viewState, scope = scope)
    )

    // The launch action passes ClearSelectionJob straight in as the coroutine body, so that object
    // itself runs as the launched block.
    ScenarioList(
      title = stringResource(R.string.band_debug_band_simulator_scenarios),
      scenarios = briteNoScenarios,
      changeAction = ScenarioSelectAction(screen = viewState, scope = scope),
      launchAction = { scope.launch(block = ClearSelectionJob(screen = viewState)) }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_hardware_simulator_scenarios),
      scenarios = hardwareSimulatorScenarios,
      changeAction = ScenarioClickAction(screen = viewState, scope = scope),
      launchAction = { scope.launch(block = NavigateBackJob(screen = viewState)) }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_firmware_update_simulator_scenarios),
      scenarios = firmwareUpdateSimulatorScenarios,
      changeAction = ScenarioSelectedHandler(screen = viewState, scope = scope),
      launchAction = { scope.launch { ConnectedSendNotificationEffect(screen = viewState)() } }
    )
  }

  // The effect runs on first composition and again whenever pulseIntervalViewState or
  // stepGoalViewState stops being equal to its previous value. A new run cancels the one still in
  // progress.
  LaunchedEffect(pulseIntervalViewState, stepGoalViewState) {
    ConnectedBackEffect(screen = viewState)()
  }
}

/**
 * Unlike the connected view, this one has no tap-to-dismiss gesture, status rows or settings rows.
 * All three scenario lists use the same kind of submit handler.
 */
@Composable
internal fun DisconnectedContent(
  modifier: Modifier = Modifier,
  viewState: Disconnected,
) = with(viewState) {
  val scope = rememberCoroutineScope()

  Column(
    modifier = modifier,
  ) {
    // fillMaxWidth comes first so that wrapContentWidth has the full row width to center the text
    // in. Without it, the text would size itself and the centering would do nothing.
    Text(
      text = stringResource(R.string.band_debug_device_disconnected),
      modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
      color = LocalTheme.colors.valueLowerW2,
      style = LocalTheme.typography.headlineMedium,
    )
    OnboardingFlow(viewState = onboardingFlowViewState)
    BandTypeSelector(
      type = bandType,
      changeAction = BandTypeSelectedHandler(scope = scope, screen = viewState)
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_band_simulator_scenarios),
      scenarios = briteNoScenarios,
      changeAction = ScenarioSubmitHandler(scope = scope, owner = viewState),
      launchAction = { scope.launch { DisconnectedBackEffect(screen = viewState)() } }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_hardware_simulator_scenarios),
      scenarios = hardwareSimulatorScenarios,
      changeAction = ScenarioSubmitHandler(scope = scope, owner = viewState),
      launchAction = { scope.launch { DisconnectedFifthAction(owner = viewState)() } }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_firmware_update_simulator_scenarios),
      scenarios = firmwareUpdateSimulatorScenarios,
      changeAction = ScenarioSubmitHandler(scope = scope, owner = viewState),
      launchAction = { scope.launch { DisconnectedSeventhAction(owner = viewState)() } }
    )
  }
}

/**
 * Handlers here are inline lambdas, and each user action launches its own coroutine. Rapid clicks
 * can therefore run several actions at the same time.
 */
@Composable
internal fun NoAssignedDevice(viewState: Unassigned, modifier: Modifier = Modifier) = with(viewState) {
  val scope = rememberCoroutineScope()

  Column(
    modifier = modifier,
  ) {
    Text(
      text = stringResource(R.string.band_debug_no_assigned_device),
      modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
      color = LocalTheme.colors.valueLowerW2,
      style = LocalTheme.typography.headlineMedium,
    )
    OnboardingFlow(viewState = onboardingFlowViewState)
    BandTypeSelector(
      type = bandType,
      changeAction = { type -> scope.launch { UnassignedBandFirstAction(owner = viewState, bandType = type)() } }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_band_simulator_scenarios),
      scenarios = briteNoScenarios,
      changeAction = { scenario -> scope.launch { UnassignedSecondAction(owner = viewState, scenario = scenario)() } },
      launchAction = { scope.launch { viewState.briteNoDisabled.action() } }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_hardware_simulator_scenarios),
      scenarios = hardwareSimulatorScenarios,
      changeAction = { scenario -> scope.launch { UnassignedSecondAction(owner = viewState, scenario = scenario)() } },
      launchAction = { scope.launch { viewState.hardwareSimulatorDisabled.action() } }
    )
    ScenarioList(
      title = stringResource(R.string.band_debug_firmware_update_simulator_scenarios),
      scenarios = firmwareUpdateSimulatorScenarios,
      changeAction = { scenario -> scope.launch { UnassignedSecondAction(owner = viewState, scenario = scenario)() } },
      launchAction = { scope.launch { viewState.firmwareUpdateSimulatorDisabled.action() } }
    )
  }
}

/**
 * This is the only section with 16 dp of top padding. The others use 32 dp, so the status block
 * sits closer to the top.
 */
@Composable
private fun StatusSection(
  bandDebugInfoState: BandDebugInfoState,
) = RowGroup(
  modifier = Modifier.padding(top = 16.dp),
  content = { BandDebugDeviceInfoRows(state = bandDebugInfoState) }
)

/**
 * Gets its own remembered scope and hands the whole Connected state to the action rows, which
 * decide which click actions to run.
 */
@Composable
internal fun PelviVan(viewState: Connected) {
  val scope = rememberCoroutineScope()
  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = stringResource(R.string.band_debug_settings),
    content = { BandDebugActionRows(viewState, scope) }
  )
}

/**
 * The expanded flag is remembered here, so the dropdown's open state survives recomposition. It
 * starts closed and resets when the selector leaves composition. The row receives the MutableState
 * itself so it can both read and change it.
 */
@Composable
private fun BandTypeSelector(type: BandType, changeAction: (BandType) -> Unit) {
  val expanded = remember { mutableStateOf(false) }

  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = stringResource(R.string.band_debug_type),
    content = { BandTypeRow(expanded, type, changeAction) }
  )
}

/**
 * The change action gets the chosen scenario. The launch action takes no argument and runs
 * whatever the caller bound to it.
 */
@Composable
private fun ScenarioList(
  title: String,
  scenarios: List<SimulatorScenario>,
  changeAction: (SimulatorScenario) -> Unit,
  launchAction: () -> Unit,
) {
  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = title,
    content = { SimulatorControlsContent(changeAction, launchAction, scenarios) }
  )
}

@Composable
private fun SendNotification(viewState: SendNotificationViewState) {
  val scope = rememberCoroutineScope()

  // sendNotificationRows is called directly during this composition, and its return value is used
  // as the content, so it is not wrapped in a lambda like the other sections.
  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = stringResource(R.string.band_debug_send_notification),
    content = sendNotificationRows(viewState, scope)
  )
}

@Composable
private fun OnboardingFlow(viewState: OnboardingFlowViewState) {
  val scope = rememberCoroutineScope()

  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = stringResource(R.string.band_debug_onboarding_flow),
    content = { QrFlowRowContent(viewState, scope) }
  )
}

@Composable
private fun BandConfigCard(config: BandConfig) {
  // The title is a fixed literal, while the other sections read theirs from string resources.
  RowGroup(
    modifier = Modifier.padding(top = 32.dp),
    title = "Band config",
    content = { BandDebugInfoRows(config) }
  )
}
