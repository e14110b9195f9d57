package app.selectors

import agreement.AgreementState
import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkResult
import app.startup2.HandleDeepLinkIdentity
import profilesync.LoadState

/**
 * Picks from the global state the value a keyed side effect watches; [kind] says which value.
 * Kind 3: the deep link to handle, once it, the user properties and the agreement status are all
 * ready; null until then.
 */
class StateSelector(val kind: Int) : (GlobalState) -> Any? {
    override fun invoke(state: GlobalState): Any? = when (kind) {
        3 -> {
            val deepLinkState = state.deepLinksState as? DeepLinkResult.Available
            val userPropertiesState = state.userState.userPropertiesState as? LoadState.Loaded
            val agreementState = state.userState.versionedAgreementState as? AgreementState.HasAgreementStatus
            if (deepLinkState != null && userPropertiesState != null && agreementState != null) {
                HandleDeepLinkIdentity(deepLinkState, userPropertiesState, agreementState)
            } else {
                null
            }
        }
        else -> throw IllegalArgumentException("Unknown state selector kind $kind")
    }
}
