package onboarding.eltalio.consent

import ng2.g_2
import ng2.m0_2
import app.compose.scope.v1_2

/**
 * Maps tapped link tags in the consent text to effects launched in the given scope.
 */
internal class ThirdPartyLinkClickHandler(
    private val state: EltaLioConsentViewState,
    private val coroutineScope: m0_2,
    private val uiState: v1_2<Boolean>,
) : (String) -> Unit {

    // Each link tag launches its effect in the screen's scope with the default context and start.
    override operator fun invoke(link: String) {
        // Tags other than these two are ignored.
        when (link) {
            "third_party_link" -> {
                g_2.c(coroutineScope, null, null, ConsentAcceptEffect(state, uiState, null), 3)
            }
            "privacy_policy_link" -> {
                g_2.c(coroutineScope, null, null, ConsentDeclineEffect(state, null), 3)
            }
        }
    }
}
