/*
 * Reacts to a loaded deep-link action rather than to a ReferralAction, passing the action's
 * deepLink to the middleware's startAmazonTerms as the parsed link.
 */
package app.referral

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.ReduceHandler

class ForwardedActionEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : DeepLinkAction.Loaded,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.startAmazonTerms(parsedPlaystoreLink = action.deepLink)
    }
}
