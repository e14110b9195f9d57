package hardware.simulator

import activation.ActivationState
import redux.ReduxAction

/**
 * The scale debug panel's hardware simulator switches: run an assigned-hardware/activation
 * scenario, or turn the simulator off. Written from its callers (the panel's mapper and
 * HardwareActionCreators.hardwareScenario); nothing in the tree handles them yet.
 */
sealed class HardwareSimulatorAction : ReduxAction {
    data class EnableSimulator(val scenario: ActivationState) : HardwareSimulatorAction()

    data object DisableSimulator : HardwareSimulatorAction()
}
