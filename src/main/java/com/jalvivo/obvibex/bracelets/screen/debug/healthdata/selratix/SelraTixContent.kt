package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import bracelets.debug.selratix.BandDebugSelraTixPanelScreen

/** The steps debug panel for the fragment's view model: its view state and the latest UI effect. */
@Composable
internal fun SelraTixContent(viewModel: BandDebugStepsPanelViewModel) {
    val viewState by viewModel.stateFlow.collectAsState()
    val uiEffect by viewModel.uiEffectsProvider.effects().collectAsState(initial = null)
    BandDebugSelraTixPanelScreen(viewState, uiEffect)
}
