/*
 * Carries the debug screen's title, simulator scenario lists, activation source, availability flag
 * and user-event callbacks as one data value for the DebugPanelViewState contract.
 */
package scale.debug

import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import debugpanel.render.DebugPanelViewState

data class IxleZaViewState(
    override val title: String,
    override val screenViewed: Action,
    override val backClicked: Action,
    val activationSource: ScaleActivationSource,
    val simulatorScaleScenarios: List<SimulatorScenario.ScaleSimulatorScenario>,
    val simulatorHardwareScenarios: List<SimulatorScenario.HardwareSimulatorScenario>,
    val simulatorScenarioSelected: OnSimulatorScenarioSelected,
    val simulatorScaleDisabled: Action,
    val simulatorHardwareDisabled: Action,
    val scaleActivationSourceSelected: OnScaleActivationSourceSelected,
    val weightRecordsClicked: Action,
    val isScaleAvailable: Boolean
) : DebugPanelViewState {
    /**
     * The interface's effects hook is served by backClicked rather than by a separate callback.
     */
    override val effects: Action
        get() = backClicked

    /**
     * Likewise, actions is answered with screenViewed.
     */
    override val actions: Action
        get() = screenViewed
}
