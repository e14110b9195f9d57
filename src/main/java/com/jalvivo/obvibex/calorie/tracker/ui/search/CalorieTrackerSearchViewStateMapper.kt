package com.jalvivo.obvibex.calorie.tracker.ui.search

/**
 * The search screen's item mapper under the name its compiled-form callbacks (BackClickedSuspendLambda,
 * RemoveDishFromLoggingContinuation, ...) give it: the one holding the action dispatcher.
 */
typealias CalorieTrackerSearchViewStateMapper = CalorieTrackerSearchItemMapper
