/*
 * Runs the edit-click handler's action as a suspend extension on Handlers.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

suspend fun CalorieTrackerViewState.Handlers.CalorieTrackerEffectRunner() =
    onEditClick.action()
