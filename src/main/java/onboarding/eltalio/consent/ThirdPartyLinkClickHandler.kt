package onboarding.eltalio.consent

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Maps tapped link tags in the consent text to effects launched in the given scope.
 */
internal class ThirdPartyLinkClickHandler(
    private val state: EltaLioConsentViewState,
    private val coroutineScope: CoroutineScope,
    private val uiState: MutableState<Boolean>,
) : (String) -> Unit {

    // Each link tag launches its effect in the screen's scope with the default context and start.
    override operator fun invoke(link: String) {
        // Tags other than these two are ignored.
        when (link) {
            "third_party_link" -> {
                coroutineScope.launch(block = ConsentAcceptEffect(state, uiState, null))
            }
            "privacy_policy_link" -> {
                coroutineScope.launch(block = ConsentDeclineEffect(state, null))
            }
        }
    }
}
