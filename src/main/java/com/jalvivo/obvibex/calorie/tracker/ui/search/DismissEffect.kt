/*
 * Calls the loaded state's dismiss handler; any other state makes the cast throw.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

suspend fun dismissEffect(state: CalorieTrackerSearchViewState) {
    (state as CalorieTrackerSearchViewState.Loaded).onDismiss.action()
}
