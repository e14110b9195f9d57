/*
 * Passes the panel state to the delete-for-period action and suspends until that action finishes.
 */
package torsarex

internal suspend fun SleepPanelEndEffect(scope: HealthMetricsDebugSleepPanelViewState, state: SleepPanelState) {
    scope.deleteForPeriodClicked.action(state)

}
