package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * Passed to the back-navigation effects, which dispatch through actionDispatcher.
 */
internal class AiSummaryDependencies(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
