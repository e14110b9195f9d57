/*
 * Runs the loaded state's dialog action directly, without the back-press confirmation flag.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

suspend fun showDialogEffect(state: CalorieTrackerSearchViewState) {
    (state as CalorieTrackerSearchViewState.Loaded).onDialogAction.action()
}
