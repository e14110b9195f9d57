package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.screens2.BandDebugSleepStatsPanelScreen
import app.ui.screens2.BandDebugSleepStatsPanelViewModel

/** The sleep stats debug panel for the fragment's view model: its view state and the latest UI effect. */
@Composable
internal fun SleepStatsContent(viewModel: BandDebugSleepStatsPanelViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val uiEffect = viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
    BandDebugSleepStatsPanelScreen(viewState, uiEffect)
}
