package com.jalvivo.obvibex.calorie.tracker.ui

/**
 * Side-effect for handling app bar actions menu click event.
 */
class ActionsMenuClickEffect(
    private val state: CalorieTrackerViewState
) {

    /**
     * state must be a Callbacks instance; any other subtype throws ClassCastException.
     */
    suspend operator fun invoke() {
        (state as CalorieTrackerViewState.Callbacks).actionsMenu.handler()
    }
}
