/*
 * Passes the chosen scenario to the Unassigned state's hardwareSimulatorDisabled action.
 */
package band.debug

internal suspend fun ScenarioRunLambda(state: SimulatorScreenState.Unassigned, scenario: SimulatorScenario) {
    state.hardwareSimulatorDisabled.action(scenario)
}
