/*
 * Tells onThresholdChange whether progress exceeds 0.5; exactly 0.5 reports false.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

// Suspend lambda extracted from CalorieTrackerSearchScreen.kt
private suspend fun progressThresholdUpdater(viewState: CalorieTrackerSearchViewState.Loaded, progress: Float) {
    viewState.onThresholdChange(progress > 0.5f)
}
