/*
 * State handler that passes a pending raw deep link, its mode and the user's agreement status to
 * the middleware for validation.
 */
package app.deeplink2

import agreement.AgreementState
import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class PendingValidationEffect<S : GlobalState>(
    private val sideEffects: DeepLinkSideEffects
) : StateHandler<S> {

    override suspend fun handle(state: S) {
        // Returns without calling the middleware if the deep-link state is not PendingValidation
        // or the agreement state is not HasAgreementStatus.
        val deepLinkResult = state.deepLinksState as? DeepLinkResult.PendingValidation ?: return
        val agreementState = state.userState.versionedAgreementState as? AgreementState.HasAgreementStatus ?: return
        sideEffects.deepLinkMiddleware.validateRawDeepLink(
            rawDeepLink = deepLinkResult.rawDeepLink,
            deepLinkMode = deepLinkResult.mode,
            agreementState = agreementState
        )
    }
}
