package com.jalvivo.obvibex.bracelets.screen.debug.stepGoal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import debug.stepgoal.BandDebugStepGoalScreen
import debug.stepgoal.ViewStateStore

/**
 * Root content of the step goal fragment (written from its call alone): collects the store's
 * state and draws the step goal screen with it.
 */
@Composable
internal fun BandDebugStepGoalContent(viewModel: ViewStateStore) {
    BandDebugStepGoalScreen(viewModel.stateFlow.collectAsState().value)
}
