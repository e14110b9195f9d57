/*
 * Forwards the chosen logging option to the logging option handler held by the callbacks state.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption

/**
 * Side-effect for handling logging option selection.
 */
internal class LoggingOptionSelectedEffect(
    private val state: CalorieTrackerViewState.Callbacks,
    private val option: CalorieTrackerLoggingOption
) {

    suspend operator fun invoke() {
        state.loggingOption.handler(option)
    }
}
