/*
 * Maps the global state to the scale debug screen's view state. Each call builds a fresh view
 * state: only the activation source and scale availability come from the state, while the two
 * scenario lists are fixed and differ between calls only in localized names. Every user callback
 * is wrapped in an ActionFlow that dispatches through the injected dispatcher. Picking a simulator
 * scenario goes through handleSelectedScenario, which chooses the action creator by scenario
 * subtype. Nothing is stored between calls apart from the two constructor dependencies.
 */
package app.di.factory2

import activation.ActivationState
import app.chat.factory.GlobalState
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import actions.ActionFlow
import app.scale.ScaleActionCreators
import app.scale.action.OpenWeightRecordsDebugScreen
import app.scale.action.ScaleAction
import app.scale.action.ScaleDataAction
import app.scale.action.SimulatorAction
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import com.jalvivo.workoutme.R
import config.ScaleConnectionScenario
import debugpanel.DebugPanelAction
import hardware.simulator.HardwareSimulatorAction
import hardware.state.HardwareActionCreators
import scale.debug.IxleZaViewState
import scale.debug.SimulatorScenario

/**
 * Implementing the function type from GlobalState lets this mapper be passed wherever a plain
 * state-to-view-state function is expected.
 */
class IxleZaViewStateMapper(
    private val localizationProvider: LocalizedStrings,
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> IxleZaViewState {
    /**
     * The callback lambdas capture only actionDispatcher and never globalState. So each one
     * dispatches the same action no matter which state snapshot the view state was built from.
     * Both failure hardware scenarios use FailToActivate and differ only in error type
     * (SERVICE_UNAVAILABLE versus PRODUCT_BLACKLISTED). The two success scenarios share
     * IxleZaDefaults.FIXED_DATE and list only HardwareType.SCALE.
     */
    override fun invoke(globalState: GlobalState): IxleZaViewState =
        IxleZaViewState(
            title = DebugPanelFeature.SCALE.title,
            screenViewed = ActionFlow { actionDispatcher.dispatch(DebugPanelAction.DebugPanelOpened(DebugPanelFeature.SCALE)) },
            backClicked = ActionFlow { actionDispatcher.dispatch(ScaleAction.BackClicked) },
            activationSource = globalState.scaleState.activationSource,
            simulatorScaleScenarios = listOf(
                SimulatorScenario.ScaleSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_device_not_found, *emptyArray()),
                    scaleConnectionScenario = ScaleConnectionScenario.DeviceNotFound,
                ),
                SimulatorScenario.ScaleSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_fail_to_connect),
                    scaleConnectionScenario = ScaleConnectionScenario.FailToConnect,
                ),
                SimulatorScenario.ScaleSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_search_cancelled),
                    scaleConnectionScenario = ScaleConnectionScenario.SearchCancelled,
                ),
                SimulatorScenario.ScaleSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_successful_connection),
                    scaleConnectionScenario = ScaleConnectionScenario.SuccessfulConnection,
                ),
            ),
            simulatorHardwareScenarios = listOf(
                SimulatorScenario.HardwareSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_existed_assigned_hardware),
                    assignedHardwareScenario = ActivationState.ExistedAssignedHardware(
                        hardwareTypes = listOf(HardwareType.SCALE),
                        activationDate = IxleZaDefaults.FIXED_DATE,
                    ),
                ),
                SimulatorScenario.HardwareSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_successful_activation),
                    assignedHardwareScenario = ActivationState.SuccessfulActivation(
                        activationDate = IxleZaDefaults.FIXED_DATE,
                        hardwareTypes = listOf(HardwareType.SCALE),
                        availableAssignedHardwareTypes = setOf(HardwareType.SCALE),
                    ),
                ),
                SimulatorScenario.HardwareSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_fail_to_activate),
                    assignedHardwareScenario = ActivationState.FailToActivate(
                        error = ActivationErrorType.SERVICE_UNAVAILABLE,
                    ),
                ),
                SimulatorScenario.HardwareSimulatorScenario(
                    name = localizationProvider.get(R.string.scale_debug_impossible_to_activate),
                    assignedHardwareScenario = ActivationState.FailToActivate(
                        error = ActivationErrorType.PRODUCT_BLACKLISTED,
                    ),
                ),
            ),
            simulatorScenarioSelected = ActionFlow<suspend (SimulatorScenario) -> Unit> { handleSelectedScenario(it) },
            simulatorScaleDisabled = ActionFlow { actionDispatcher.dispatch(SimulatorAction.DisableSimulator) },
            simulatorHardwareDisabled = ActionFlow { actionDispatcher.dispatch(HardwareSimulatorAction.DisableSimulator) },
            scaleActivationSourceSelected = ActionFlow<suspend (ScaleActivationSource) -> Unit> { scaleActivationSource ->
                actionDispatcher.dispatch(
                    action = ScaleDataAction.UpdateActivationPlace(activationPlace = scaleActivationSource),
                )
            },
            weightRecordsClicked = ActionFlow { actionDispatcher.dispatch(OpenWeightRecordsDebugScreen) },
            isScaleAvailable = globalState.hardwareState.isScalePresent(),
        )

    /**
     * Turns a chosen scenario into one dispatched action built from its payload. A scale scenario
     * passes its connection scenario to ScaleActionCreators, and a hardware scenario passes its
     * activation state to HardwareActionCreators.
     */
    private suspend fun handleSelectedScenario(scenario: SimulatorScenario) {
        // Scoping to the dispatcher means both branches call dispatch on the same instance the
        // view state's other callbacks use.
        with(actionDispatcher) {
            // Branches on the two SimulatorScenario subtypes that the view state's lists contain.
            when (scenario) {
                is SimulatorScenario.ScaleSimulatorScenario ->
                    dispatch(ScaleActionCreators.scaleConnectionScenario(scenario.scaleConnectionScenario))
                is SimulatorScenario.HardwareSimulatorScenario ->
                    dispatch(HardwareActionCreators.hardwareScenario(scenario.assignedHardwareScenario))
            }
        }
    }
}
