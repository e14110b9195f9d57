package app.compose.consent

import com.jalvivo.obvibex.common.sources.IntercomConsentSource
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

/**
 * Creates the intercom consent screen's view model for the sources it was opened with.
 */
interface IntercomConsentViewModelFactory {
    fun create(source: IntercomConsentSource, viewSource: IntercomViewSource): IntercomConsentViewModel
}
