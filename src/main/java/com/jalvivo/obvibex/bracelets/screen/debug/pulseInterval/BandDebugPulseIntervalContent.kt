package com.jalvivo.obvibex.bracelets.screen.debug.pulseInterval

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.bracelets.pulseinterval.BandDebugPulseIntervalScreen
import app.bracelets.pulseinterval.PulseIntervalStore

/**
 * The pulse interval debug panel for the fragment's store (written from its caller; the pulse
 * interval branch of app.challenges.ui.BandDebugContent does the same in compiled form): the
 * store's view state, drawn by the panel's screen.
 */
@Composable
internal fun BandDebugContent(viewModel: PulseIntervalStore) {
    val viewState by viewModel.stateFlow.collectAsState()
    BandDebugPulseIntervalScreen(viewState)
}
