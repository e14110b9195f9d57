/*
 * Models the band debug screen as one of three data-class variants that share the simulator
 * scenario lists, the disable flows, the band type selection and the onboarding state. Only
 * Connected adds band info, configuration, sub-view states and per-panel click flows. Each variant
 * satisfies DebugPanelViewState by returning its backClicked flow as effects and its screenViewed
 * flow as actions, so code holding a BandDebugScreenHolder can read both without knowing the
 * variant.
 */
package band.debug

import actions.ActionFlow
import app.bracelet.model.BandConfig
import band.debug.SimulatorScenario.BriteNoScenario
import band.debug.SimulatorScenario.FirmwareUpdateSimulatorScenario
import band.debug.SimulatorScenario.HardwareSimulatorScenario
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import debugpanel.render.DebugPanelViewState

/**
 * Because the interface is sealed, its implementations are fixed at compile time, so a when over
 * it can be exhaustive without an else branch.
 */
internal sealed interface BandDebugScreenHolder : DebugPanelViewState {

    /**
     * Holds only the shared fields, with no band info or BandConfig, so this variant offers no
     * panel that reads from or writes to a band.
     */
    data class Unassigned(
        override val title: String,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val briteNoScenarios: List<BriteNoScenario>,
        val hardwareSimulatorScenarios: List<HardwareSimulatorScenario>,
        val firmwareUpdateSimulatorScenarios: List<FirmwareUpdateSimulatorScenario>,
        val simulatorScenarioSelected: ValueActionFlow<SimulatorScenario>,
        val briteNoDisabled: ActionFlow<suspend () -> Unit>,
        val hardwareSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val firmwareUpdateSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val bandType: BandType,
        val bandTypeSelected: ValueActionFlow<BandType>,
        val onboardingFlowViewState: OnboardingFlowViewState,
    ) : BandDebugScreenHolder {
        /**
         * Both are getters that return the constructor flows, so effects is the same object as
         * backClicked and actions is the same object as screenViewed, and emitting on one emits on
         * the other.
         */
        override val effects: ActionFlow<suspend () -> Unit> get() = backClicked
        override val actions: ActionFlow<suspend () -> Unit> get() = screenViewed
    }

    /**
     * Has the same fields as Unassigned, but the generated equals checks the class first, so it
     * never equals an Unassigned with identical values.
     */
    data class Disconnected(
        override val title: String,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val briteNoScenarios: List<BriteNoScenario>,
        val hardwareSimulatorScenarios: List<HardwareSimulatorScenario>,
        val firmwareUpdateSimulatorScenarios: List<FirmwareUpdateSimulatorScenario>,
        val simulatorScenarioSelected: ValueActionFlow<SimulatorScenario>,
        val briteNoDisabled: ActionFlow<suspend () -> Unit>,
        val hardwareSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val firmwareUpdateSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val bandType: BandType,
        val bandTypeSelected: ValueActionFlow<BandType>,
        val onboardingFlowViewState: OnboardingFlowViewState,
    ) : BandDebugScreenHolder {
        /**
         * Uses the same mapping as in Unassigned, so renaming or swapping these flows has to be
         * done in all three variants.
         */
        override val effects: ActionFlow<suspend () -> Unit> get() = backClicked
        override val actions: ActionFlow<suspend () -> Unit> get() = screenViewed
    }

    /**
     * Adds the band's debug info, the BandConfig value supplied at construction, and one click
     * flow per panel, while requestBandConfig is a separate flow from that stored bandConfig
     * value.
     */
    data class Connected(
        override val title: String,
        override val screenViewed: ActionFlow<suspend () -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val briteNoScenarios: List<BriteNoScenario>,
        val hardwareSimulatorScenarios: List<HardwareSimulatorScenario>,
        val firmwareUpdateSimulatorScenarios: List<FirmwareUpdateSimulatorScenario>,
        val simulatorScenarioSelected: ValueActionFlow<SimulatorScenario>,
        val briteNoDisabled: ActionFlow<suspend () -> Unit>,
        val hardwareSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val firmwareUpdateSimulatorDisabled: ActionFlow<suspend () -> Unit>,
        val bandType: BandType,
        val bandTypeSelected: ValueActionFlow<BandType>,
        val bandDebugInfoState: BandDebugInfoState,
        val onboardingFlowViewState: OnboardingFlowViewState,
        val sendNotificationViewState: SendNotificationViewState,
        val bandLanguageViewState: BandLanguageViewState,
        val stepGoalViewState: StepGoalViewState,
        val pulseIntervalViewState: PulseIntervalViewState,
        val bandConfig: BandConfig,
        val requestBandConfig: ActionFlow<suspend () -> Unit>,
        val bandLanguageClicked: ActionFlow<suspend () -> Unit>,
        val stepGoalClicked: ActionFlow<suspend () -> Unit>,
        val hrStatsPanelClicked: ActionFlow<suspend () -> Unit>,
        val hrvPanelClicked: ActionFlow<suspend () -> Unit>,
        val sleepStatsPanelClicked: ActionFlow<suspend () -> Unit>,
        val pulseIntervalClicked: ActionFlow<suspend () -> Unit>,
        val firmwareUpdateClicked: ActionFlow<suspend () -> Unit>,
    ) : BandDebugScreenHolder {
        // Here back and screen-view handling stays the same as in the variants without a band.
        override val effects: ActionFlow<suspend () -> Unit> get() = backClicked
        override val actions: ActionFlow<suspend () -> Unit> get() = screenViewed
    }
}
