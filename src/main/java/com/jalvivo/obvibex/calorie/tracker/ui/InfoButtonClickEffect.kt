/*
 * Runs the info button handler; the state must be Callbacks, or the cast fails.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

class InfoButtonClickEffect(
    private val state: CalorieTrackerViewState
) {

    suspend operator fun invoke() {
        (state as CalorieTrackerViewState.Callbacks).infoButton.handler()
    }
}
