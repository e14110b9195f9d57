/*
 * Handles a revisit of the provide-consent screen by closing the Intercom chat through the consent
 * feature; neither the action nor the state is read.
 */
package app.effects2

import analytics.bracelet.ProvideConsentScreenRevisited
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CloseDialogStep<
    InputState,
    S,
    A,
    >(
    val loader: BandConsentFeature,
) : ReduceHandler<ProvideConsentScreenRevisited, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ProvideConsentScreenRevisited, state: GlobalState) {
        loader.intercomConsentMiddleware.closeIntercomChat()
    }
}
