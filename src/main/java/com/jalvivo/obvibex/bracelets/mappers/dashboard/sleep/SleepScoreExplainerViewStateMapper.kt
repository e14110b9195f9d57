/*
 * Holds only the action dispatcher used by the score explainer function.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import app.redux.ActionDispatcher

internal class SleepScoreExplainerViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
