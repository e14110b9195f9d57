package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.data.tracking.BandDebugHrvPanelScreen
import app.data.tracking.BandDebugHrvViewModel

/** The HRV debug panel for the fragment's view model: its view state and the latest UI effect. */
@Composable
internal fun HrvContent(viewModel: BandDebugHrvViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val uiEffect by viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
    BandDebugHrvPanelScreen(viewState, uiEffect)
}
