/*
 * Handles a BackClicked action by asking the store's middleware to navigate back; clearing the
 * source for the same action happens separately in ReferralReducer.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BackClickedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.BackClicked,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.navigateBack()
    }
}
