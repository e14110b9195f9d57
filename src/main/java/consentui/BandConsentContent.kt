package consentui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.state2.BandConsentScreen
import com.jalvivo.obvibex.bracelets.screen.consent.provide.BandConsentFragment

/**
 * The band consent fragment's content: the consent screen over its store's view state.
 */
@Composable
internal fun BandConsentContent(fragment: BandConsentFragment) {
    val viewState = fragment.viewModelLazy.stateFlow.collectAsState().value
    BandConsentScreen(viewState)
}
