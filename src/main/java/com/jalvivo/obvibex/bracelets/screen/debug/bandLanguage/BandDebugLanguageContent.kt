package com.jalvivo.obvibex.bracelets.screen.debug.bandLanguage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.callbacks2.BandDebugLanguageScreen

/**
 * Root content of the language fragment (written from its call alone): collects the store's state
 * and draws the language screen with it.
 */
@Composable
internal fun BandDebugLanguageContent(fragment: BandDebugLanguageFragment) {
    BandDebugLanguageScreen(fragment.bandLanguageLazy.value.stateFlow.collectAsState().value)
}
