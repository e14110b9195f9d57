/*
 * Handles a ShareClicked action by passing both the user state and the referral program slice of
 * the current global state to the middleware's shareReferral.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShareClickedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.ShareClicked,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.shareReferral(
            userState = state.userState,
            state = state.referralProgramState
        )
    }
}
