/*
 * Handles an ExploreStoreClicked action by passing the user state taken from the current global
 * state to the middleware's openExploreStore.
 */
package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ExploreStoreClickedEffect<InputState, S, A>(val store: ReferralProgramStore) :
    ReduceHandler<InputState, S, A>
        where InputState : ReferralAction.ExploreStoreClicked,
              S : GlobalState {

    override suspend fun reduce(action: InputState, state: S) {
        store.middleware.openExploreStore(userState = state.userState)
    }
}
