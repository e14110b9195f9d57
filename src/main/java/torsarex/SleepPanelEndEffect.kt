package torsarex

/**
 * Hands the editor state to the delete-for-period handler.
 */
suspend fun SleepPanelEndEffect(scope: SleepPanelViewState, state: SleepPanelState) {
    scope.deleteForPeriodClicked.action(state)

}
