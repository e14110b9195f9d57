/*
 * Refreshes the view state's action flow from within a coroutine.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import uistate.refresh

internal class RefreshMealEffect(private val state: CalorieTrackerEditMealViewState) {
    suspend operator fun invoke() {
        state.actionFlow.refresh()
    }
}
