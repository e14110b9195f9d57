/*
 * Hands the panel state to the save action and suspends until that action returns.
 */
package torsarex

internal suspend fun SleepPanelStartEffect(state: HealthMetricsDebugSleepPanelViewState, state2: SleepPanelState) {
    state.saveClicked.action(state2)
}
