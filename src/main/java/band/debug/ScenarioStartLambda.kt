/*
 * Hands the scenario to the Unassigned state's hardwareSimulatorDisabled action.
 */
package band.debug

private suspend fun ScenarioStartLambda(state: SimulatorScreenState.Unassigned, scenario: SimulatorScenario) {
    state.hardwareSimulatorDisabled.action(scenario)
}
