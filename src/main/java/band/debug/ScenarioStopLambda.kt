package band.debug

/**
 * Calls firmwareUpdateSimulatorDisabled with no scenario argument.
 */
private suspend fun ScenarioStopLambda(state: SimulatorScreenState.Unassigned) {
    state.firmwareUpdateSimulatorDisabled.action()
}
