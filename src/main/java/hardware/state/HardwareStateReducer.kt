/*
 * Maps a simulated activation scenario and an optional band type to an action that enables the
 * simulator with a matching configuration. Every branch returns EnableSimulator; the branches
 * differ in the activation result and in the assigned and available hardware they report. The band
 * type is passed through unchanged, and the scenario itself is stored in the config.
 */
package hardware.state

import activation.ActivationState
import activation.AssignedHardwareSimulatorConfig
import activation.SimulatedAssignedHardwareResult
import activation.SimulatedHardwareActivationResult
import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import hardware.intent.SimulatorAction

internal class HardwareStateReducer : (ActivationState, BandType?) -> SimulatorAction {
    override fun invoke(
        scenario: ActivationState,
        bandType: BandType?,
    ): SimulatorAction =
        when (scenario) {
            is ActivationState.SuccessfulActivation -> {
                val activationDate = scenario.activationDate
                val availableHardware = scenario.availableAssignedHardwareTypes
                val assignedHardware = scenario.hardwareTypes
                // Only the first assigned type is reported as activated, so this branch needs a
                // non-empty hardwareTypes; first() throws on an empty collection.
                val activation = assignedHardware.first()

                // The scenario's own available types are reported here, and these may differ from
                // the assigned ones.
                SimulatorAction.EnableSimulator(
                    config =
                        AssignedHardwareSimulatorConfig(
                            assignedHardwareScenario = scenario,
                            simulatedHardwareActivationResult = SimulatedHardwareActivationResult.Activated(activation, activationDate),
                            simulatedAssignedHardwareResult = SimulatedAssignedHardwareResult(
                                activationDate,
                                assignedHardware,
                                availableHardware,
                            ),
                            bandType = bandType,
                        ),
                )
            }

            is ActivationState.ExistedAssignedHardware -> {
                val activationDate = scenario.activationDate
                // Available types are derived from the assigned ones, so both report the same
                // types, with duplicates collapsed by the set.
                val availableHardware = scenario.hardwareTypes.toSet()
                val assignedHardware = scenario.hardwareTypes

                SimulatorAction.EnableSimulator(
                    config =
                        AssignedHardwareSimulatorConfig(
                            assignedHardwareScenario = scenario,
                            simulatedHardwareActivationResult =
                                SimulatedHardwareActivationResult.ActivationError(
                                    ActivationErrorType.ACTIVATED_FOR_ANOTHER_USER,
                                ),
                            simulatedAssignedHardwareResult = SimulatedAssignedHardwareResult(
                                activationDate,
                                assignedHardware,
                                availableHardware,
                            ),
                            bandType = bandType,
                        ),
                )
            }

            is ActivationState.FailToActivate -> {
                // The scenario's own error type becomes the activation error.
                SimulatorAction.EnableSimulator(
                    config =
                        AssignedHardwareSimulatorConfig(
                            assignedHardwareScenario = scenario,
                            simulatedHardwareActivationResult = SimulatedHardwareActivationResult.ActivationError(scenario.error),
                            simulatedAssignedHardwareResult = SimulatedAssignedHardwareResult(
                                activationDate = HardwareDefaults.defaultActivationDate,
                                hardwareTypes = listOf(),
                                availableAssignedHardwareTypes = setOf(),
                            ),
                            bandType = bandType,
                        ),
                )
            }
        }
}
