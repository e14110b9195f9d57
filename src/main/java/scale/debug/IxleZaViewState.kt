package scale.debug

import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import debugpanel.render.DebugPanelViewState

data class IxleZaViewState(
    override val title: String,
    val screenViewed: Action,
    val backClicked: Action,
    val scaleActivationSource: ScaleActivationSource,
    val scaleSimulatorScenarios: List<SimulatorScenario.ScaleSimulatorScenario>,
    val hardwareSimulatorScenarios: List<SimulatorScenario.HardwareSimulatorScenario>,
    val simulatorScenarioSelected: OnSimulatorScenarioSelected,
    val scaleSimulatorDisabled: Action,
    val hardwareSimulatorDisabled: Action,
    val scaleActivationSourceSelected: OnScaleActivationSourceSelected,
    val weightRecordsClicked: Action,
    val isScalePresent: Boolean
) : DebugPanelViewState {
    /**
     * The panel's effects hook is the back-click action and its actions hook is the screen-view
     * action, both taken from the constructor.
     */
    override val effects: Action
        get() = backClicked

    override val actions: Action
        get() = screenViewed
}
