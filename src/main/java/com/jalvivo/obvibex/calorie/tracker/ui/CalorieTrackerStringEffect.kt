/*
 * Wraps the given text in a TextInput and hands it to the state's string input handler.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

/**
 * Side-effect for updating string input.
 */
internal class CalorieTrackerStringEffect(
    private val state: CalorieTrackerViewState.Callbacks,
    private val text: String
) {

    suspend operator fun invoke() {
        state.stringInput.handler(CalorieTrackerViewState.TextInput(text))
    }
}
