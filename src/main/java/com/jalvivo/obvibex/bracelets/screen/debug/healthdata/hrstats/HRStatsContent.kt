package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import presentation.BandHrStatsPanel
import presentation.BandHrStatsState

/** The HR stats debug panel for the fragment's view model: its view state and the latest UI effect. */
@Composable
internal fun HRStatsContent(viewModel: BandHrStatsState) {
    val viewState by viewModel.viewState.collectAsState()
    val uiEffect by viewModel.effects.collectAsState(initial = null)
    BandHrStatsPanel(viewState, uiEffect)
}
