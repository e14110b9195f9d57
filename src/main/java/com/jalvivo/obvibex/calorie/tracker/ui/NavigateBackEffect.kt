package com.jalvivo.obvibex.calorie.tracker.ui

/**
 * Side-effect for handling app back press event.
 */
class NavigateBackEffect(
    private val state: CalorieTrackerViewState.Callbacks
) {

    /**
     * Delegates back navigation entirely to the navigateBack handler supplied in Callbacks.
     */
    suspend operator fun invoke() {
        state.navigateBack.handler()
    }
}
