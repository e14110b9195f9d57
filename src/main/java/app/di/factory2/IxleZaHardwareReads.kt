package app.di.factory2

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import activation.ActivationState
import hardware.simulator.HardwareSimulatorAction
import hardware.state.AssignedHardwareState
import hardware.state.HardwareActionCreators
import hardware.state.HardwareState

/**
 * Whether the user has a scale assigned: the loaded assigned hardware holds a SCALE item (false
 * while loading or on error). Written from its caller, IxleZaViewStateMapper.
 */
internal fun HardwareState.isScalePresent(): Boolean =
    (assignedHardwareState as? AssignedHardwareState.Loaded)?.items?.any { it.hardwareType == HardwareType.SCALE } == true

/**
 * The action that starts the hardware simulator with [scenario] (the panel's hardware scenarios).
 * Written from its caller, IxleZaViewStateMapper, as ScaleActionCreators.scaleConnectionScenario
 * does for the scale simulator.
 */
internal fun HardwareActionCreators.hardwareScenario(scenario: ActivationState): HardwareSimulatorAction =
    HardwareSimulatorAction.EnableSimulator(scenario)
