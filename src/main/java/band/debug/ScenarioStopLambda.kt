/*
 * Runs the Unassigned state's firmwareUpdateSimulatorDisabled action, with no scenario argument.
 */
package band.debug

import band.debug.BandDebugScreenHolder as SimulatorScreenState

private suspend fun ScenarioStopLambda(state: SimulatorScreenState.Unassigned) {
    state.firmwareUpdateSimulatorDisabled.action()
}
