/*
 * Reduce step that takes the consent type from a consent-screen-viewed action and passes it to the
 * host's consent middleware.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class EventStep<InputState: Any, S: Any> (
    private val host: PersonalDataFeature
) : ReduceHandler<InputState, GlobalState, S> {
    override suspend fun reduce(
        action: InputState,
        state: GlobalState
    ) {
        // Any other action type makes this cast throw.
        val screenViewed = action as ConsentAction.ProvideConsentScreenViewed
        host.managePersonalDataMiddleware.handleConsent(screenViewed.consentType)
    }
}
