package app.compose.consent

import analytics.bracelet.AcceptConsentClicked2
import analytics.bracelet.DeclineConsentClicked
import analytics.bracelet.PrivacyPolicyLinkClicked
import analytics.bracelet.ProvideConsentScreenViewed
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource

/**
 * Maps the intercom consent screen's callbacks to the band consent actions the intercom consent
 * middleware handles (accept and decline open the chat for [IntercomViewSource]).
 */
class IntercomConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {
    fun map(viewSource: IntercomViewSource): IntercomConsentViewState =
        IntercomConsentViewState(
            IntercomConsentViewState.Actions(
                screenViewed = { actionDispatcher.dispatch(ProvideConsentScreenViewed) },
                privacyPolicyClicked = { actionDispatcher.dispatch(PrivacyPolicyLinkClicked) },
                consentAccepted = { actionDispatcher.dispatch(AcceptConsentClicked2(viewSource)) },
                consentDeclined = { actionDispatcher.dispatch(DeclineConsentClicked(viewSource)) },
            )
        )
}
