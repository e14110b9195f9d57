package torsarex

/**
 * Passes the current editor state to the view state's save handler.
 */
suspend fun SleepPanelStartEffect(state: SleepPanelViewState, state2: SleepPanelState) {
    state.saveClicked.action(state2)
}
